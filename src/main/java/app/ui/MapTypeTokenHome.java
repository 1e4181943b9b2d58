package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

//Type token for reading a snapshot value as a map
class MapTypeTokenHome extends GenericTypeIndicator<HashMap<String, Object>> {
    /**
     * Holds the listener that created this token.
     */
    final MatchChildListener5 listener;

    MapTypeTokenHome(MatchChildListener5 listener) {
        this.listener = listener;
    }
}
