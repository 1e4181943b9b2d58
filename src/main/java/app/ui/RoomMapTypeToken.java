package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token that keeps HashMap<String, Object> at runtime, so a Firebase DataSnapshot can be read
 * as that map type.
 */
class RoomMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchChildEventListener outer;

    RoomMapTypeToken(MatchChildEventListener matchChildEventListener) {
        outer = matchChildEventListener;
    }
}
