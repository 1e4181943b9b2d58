/*
 * Type token that lets Firebase getValue return a HashMap<String, Object>; the owner field holds
 * the creating listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SignupMapType2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminSupportListener owner;

    SignupMapType2(AdminSupportListener owner) {
        this.owner = owner;
    }
}
