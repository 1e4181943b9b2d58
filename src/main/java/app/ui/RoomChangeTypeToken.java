/*
 * Type token, owned by a PlayerListLoadListener2, that lets a snapshot be read as a
 * String-to-Object HashMap.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoomChangeTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayerListLoadListener2 owner;

    RoomChangeTypeToken(PlayerListLoadListener2 playerListLoadListener2) {
        this.owner = playerListLoadListener2;
    }
}
