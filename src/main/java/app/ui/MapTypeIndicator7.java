/*
 * Subclassing GenericTypeIndicator captures HashMap<String, Object> so Firebase snapshot values
 * can be read as string-keyed maps.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator7 extends GenericTypeIndicator<HashMap<String, Object>> {
    final SilentChildListener owner;

    MapTypeIndicator7(SilentChildListener listener) {
        owner = listener;
    }
}
