/*
 * Gives Firebase the full generic HashMap<String,Object> type so a snapshot value can be read as
 * that map.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlayerMapTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final ProfileLoadListener owner;
    PlayerMapTypeIndicator(ProfileLoadListener outer) {
        super();
        owner = outer;
    }
}
