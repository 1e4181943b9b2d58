/*
 * Type token that lets Firebase getValue decode a snapshot into a String-to-Object HashMap.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoomChildTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final RoomChildListener owner;

RoomChildTypeIndicator(RoomChildListener ui){this.owner=ui;}
}
