package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token for reading a snapshot value as {@literal HashMap<String,Object>}.
 */
class MapTypeIndicator8 extends GenericTypeIndicator<HashMap<String,Object>> {
    /**
     * This subclass exists so HashMap's type arguments survive erasure for Firebase.
     */
    final MatchesValueListener owner;
    MapTypeIndicator8(MatchesValueListener owner) { this.owner = owner; }
}
