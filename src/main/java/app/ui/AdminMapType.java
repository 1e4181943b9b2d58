/*
 * Subclass of Firebase's type indicator that lets a snapshot be decoded into a HashMap<String,
 * Object> while keeping its listener reference.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final PassiveChildListener passiveListener;

    AdminMapType(PassiveChildListener passiveChildListener) {
        super();
        passiveListener = passiveChildListener;
    }
}
