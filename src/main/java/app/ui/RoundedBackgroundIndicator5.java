/*
 * Type token fixing HashMap<String, Object> as the Firebase decode type; it stores its
 * AdminNumbersListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoundedBackgroundIndicator5 extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminNumbersListener owner;

    RoundedBackgroundIndicator5(AdminNumbersListener owner) {
        this.owner = owner;
    }
}
