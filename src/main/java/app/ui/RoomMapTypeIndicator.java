/*
 * A subclass is needed so Firebase can see the HashMap<String,Object> type argument when it
 * deserializes a snapshot.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoomMapTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final PlayerChildListener owner;
    RoomMapTypeIndicator(PlayerChildListener outer) {
        super();
        owner = outer;
    }
}
