/*
 * A GenericTypeIndicator subclass that lets Firebase's getValue keep the HashMap<String, Object>
 * generic type at runtime and return a typed map.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchTypeIndicator3 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventHandler handler;

    MatchTypeIndicator3(ChildEventHandler childEventHandler) {
        super();
        handler = childEventHandler;
    }
}
