/*
 * An anonymous-style subclass keeps the HashMap<String, Object> type argument available at runtime
 * for Firebase snapshot reads; the stored listener is not used here.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token for Firebase map snapshots.
 */
class MatchMapTypeToken4 extends GenericTypeIndicator<HashMap<String, Object>> {
    MatchMapTypeToken4(MatchChildListener4 matchChildListener) {
        this.matchChildListener = matchChildListener;
    }

    final MatchChildListener4 matchChildListener;
}
