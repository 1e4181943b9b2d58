/*
 * Type token, tied to a PlayerListLoadListener, that lets a Firebase snapshot be read as a
 * String-to-Object HashMap.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayerListLoadListener owner;

    ChildTypeToken(PlayerListLoadListener playerListLoadListener) {
        this.owner = playerListLoadListener;
    }
}
