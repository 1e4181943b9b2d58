/*
 * Type token, owned by a PlayerListReloadListener, that lets a snapshot be read as a
 * String-to-Object HashMap.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoomRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayerListReloadListener owner;

    RoomRemovedTypeToken(PlayerListReloadListener playerListReloadListener) {
        this.owner = playerListReloadListener;
    }
}
