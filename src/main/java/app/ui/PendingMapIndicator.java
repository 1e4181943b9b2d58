/*
 * Type token that lets a snapshot decode into a HashMap<String, Object>; it holds the
 * JoinActivityChildListener that owns it.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PendingMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final JoinActivityChildListener owner;

    PendingMapIndicator(JoinActivityChildListener owner) {
        this.owner = owner;
    }
}
