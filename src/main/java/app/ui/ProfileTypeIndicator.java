/*
 * Names HashMap<String, Object> as the target of getValue through a GenericTypeIndicator subclass,
 * keeping a reference to its AdminNumbersListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ProfileTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminNumbersListener listener;

    ProfileTypeIndicator(AdminNumbersListener adminNumbersListener) {
        this.listener = adminNumbersListener;
    }
}
