/*
 * Type token that lets Firebase getValue return a HashMap<String, Object>; the owner field holds
 * the creating listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddMoneyMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserChildListener owner;

    AddMoneyMapType(UserChildListener owner) {
        this.owner = owner;
    }
}
