/*
 * Type token that lets Firebase getValue return a HashMap<String, Object>; the owner holds the
 * listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReferMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final ReferChildListener owner;

    ReferMapType(ReferChildListener owner) {
        this.owner = owner;
    }
}
