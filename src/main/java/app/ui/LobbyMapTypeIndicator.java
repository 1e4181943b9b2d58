/*
 * Subclassed so Firebase can recover the HashMap<String,Object> type when it reads a snapshot
 * value.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LobbyMapTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final AddActivityChildListener owner;
    LobbyMapTypeIndicator(AddActivityChildListener outer) {
        super();
        owner = outer;
    }
}
