/*
 * Type token, owned by a RoomListLoadListener, that reads a snapshot into a String-to-Object
 * HashMap.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoomListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RoomListLoadListener owner;

    RoomListTypeToken(RoomListLoadListener roomListLoadListener) {
        this.owner = roomListLoadListener;
    }
}
