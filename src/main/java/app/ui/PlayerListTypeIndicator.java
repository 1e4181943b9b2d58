/*
 * Anonymous-style subclass that lets Firebase read a child value as a HashMap<String,Object> at
 * runtime.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlayerListTypeIndicator extends GenericTypeIndicator<HashMap<String,Object>> {
    final PlayerChildListener2 owner;
    PlayerListTypeIndicator(PlayerChildListener2 outer) {
        super();
        owner = outer;
    }
}
