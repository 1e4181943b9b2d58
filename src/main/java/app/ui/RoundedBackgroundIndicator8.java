/*
 * Type token fixing HashMap<String, Object> as the Firebase decode type; it stores its
 * LudoDetailsListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoundedBackgroundIndicator8 extends GenericTypeIndicator<HashMap<String, Object>> {
    final LudoDetailsListener owner;

    RoundedBackgroundIndicator8(LudoDetailsListener owner) {
        this.owner = owner;
    }
}
