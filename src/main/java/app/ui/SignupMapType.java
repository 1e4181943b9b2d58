/*
 * Type token that lets Firebase getValue return a HashMap<String, Object>; the owner field holds
 * the creating listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SignupMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SignupChildListener owner;

    SignupMapType(SignupChildListener owner) {
        this.owner = owner;
    }
}
