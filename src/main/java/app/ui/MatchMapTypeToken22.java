/*
 * Subclassing GenericTypeIndicator keeps HashMap<String, Object> visible at runtime, so Firebase
 * can return a snapshot as a typed map; the listener field is only held.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token for Firebase map snapshots.
 */
class MatchMapTypeToken22 extends GenericTypeIndicator<HashMap<String, Object>> {
    MatchMapTypeToken22(MatchChildListener4 matchChildListener) {
        this.matchChildListener = matchChildListener;
    }

    final MatchChildListener4 matchChildListener;
}
