/*
 * Firebase type token letting a snapshot be read as HashMap<String, Object> despite generic
 * erasure.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchTypeIndicator6 extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayerChildListener2 host;

    MatchTypeIndicator6(PlayerChildListener2 host) {
        this.host = host;
    }
}
