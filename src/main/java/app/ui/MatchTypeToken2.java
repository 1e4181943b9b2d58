/*
 * Subclass of GenericTypeIndicator fixing HashMap<String, Object> as the decode target for
 * snapshots read by its owning listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchChildListener owner;
    MatchTypeToken2(MatchChildListener owner) {
        this.owner = owner;
    }
}
