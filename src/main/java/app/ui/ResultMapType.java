package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token for reading a snapshot value as {@literal HashMap<String,Object>}.
 */
class ResultMapType extends GenericTypeIndicator<HashMap<String,Object>> {
    final ResultChildListener owner;
    /**
     * This subclass exists so HashMap's type arguments survive erasure for Firebase.
     */
    ResultMapType(ResultChildListener owner) { this.owner = owner; }
}
