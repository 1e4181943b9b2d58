/*
 * Type token, owned by a RoomChildListener, for reading a snapshot into a String-to-Object
 * HashMap.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoomAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RoomChildListener owner;

    RoomAddedTypeToken(RoomChildListener roomChildListener) {
        this.owner = roomChildListener;
    }
}
