/*
 * Subclassing GenericTypeIndicator captures HashMap<String, Object> so Firebase snapshot values
 * can be read as string-keyed maps.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator1 extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchChildEventListener owner;

    MapTypeIndicator1(MatchChildEventListener listener) {
        owner = listener;
    }
}
