/*
 * Lets Firebase read snapshot values as a HashMap with String keys.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * The concrete subclass keeps the generic type argument available to Firebase at runtime.
 */
class MatchTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildListener owner;

    MatchTypeIndicator(HomeChildListener owner) {
        this.owner = owner;
    }
}
