/*
 * Type token, created for a MatchValueListener, for reading a snapshot as a String-to-Object
 * HashMap.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoomMapTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchValueListener owner;

    RoomMapTypeToken2(MatchValueListener matchValueListener) {
        this.owner = matchValueListener;
    }
}
