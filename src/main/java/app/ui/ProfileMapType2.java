package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token for reading a snapshot value as {@literal HashMap<String,Object>}.
 */
class ProfileMapType2 extends GenericTypeIndicator<HashMap<String,Object>> {
    final PlayerListValueListener owner;
    /**
     * Only the subclassing matters here: Firebase reads the erased map type from it.
     */
    ProfileMapType2(PlayerListValueListener owner) { this.owner = owner; }
}
