/*
 * Type token that lets Firebase decode a snapshot into a HashMap of String to Object, holding its
 * owning RoomChildListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlayerMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RoomChildListener owner;
    PlayerMapTypeToken(RoomChildListener _owner) {
        super();
        owner = _owner;
    }
}
