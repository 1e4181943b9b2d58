/*
 * Type token, tied to a PlayerChildListener, letting a snapshot be read as a String-to-Object
 * HashMap.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayerChildListener listener;

    JoinTypeToken(PlayerChildListener playerChildListener) {
        this.listener = playerChildListener;
    }
}
