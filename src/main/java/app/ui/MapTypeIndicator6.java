/*
 * Subclassing GenericTypeIndicator captures HashMap<String, Object> so Firebase snapshot values
 * can be read as string-keyed maps.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator6 extends GenericTypeIndicator<HashMap<String, Object>> {
    final SilentChildListener owner;

    MapTypeIndicator6(SilentChildListener listener) {
        owner = listener;
    }
}
