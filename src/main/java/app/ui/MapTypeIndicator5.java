/*
 * Subclassing GenericTypeIndicator captures HashMap<String, Object> so Firebase snapshot values
 * can be read as string-keyed maps.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator5 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ResultChildListener owner;

    MapTypeIndicator5(ResultChildListener listener) {
        owner = listener;
    }
}
