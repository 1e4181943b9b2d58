/*
 * Type token fixing HashMap<String, Object> as the Firebase decode type; it stores its
 * MatchListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoundedBackgroundIndicator4 extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchListener owner;

    RoundedBackgroundIndicator4(MatchListener owner) {
        this.owner = owner;
    }
}
