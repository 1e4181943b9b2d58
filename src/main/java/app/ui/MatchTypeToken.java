/*
 * Type token, created for a LudoDetailsListener, that reads a snapshot as a String-to-Object
 * HashMap.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final LudoDetailsListener owner;

    MatchTypeToken(LudoDetailsListener matchDetailsChildListener) {
        this.owner = matchDetailsChildListener;
    }
}
