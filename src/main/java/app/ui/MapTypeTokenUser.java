package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

//Type token for reading a snapshot value as a map
class MapTypeTokenUser extends GenericTypeIndicator<HashMap<String, Object>> {
    /**
     * Holds the listener that created this token.
     */
    final JoinActivityChildListener listener;

    MapTypeTokenUser(JoinActivityChildListener listener) {
        this.listener = listener;
    }
}
