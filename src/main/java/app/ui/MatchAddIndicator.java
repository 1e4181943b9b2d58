/*
 * Type token for decoding an added match into a HashMap<String, Object>; it keeps its creating
 * MatchListListener as owner.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchAddIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final MatchListListener owner;

    MatchAddIndicator(MatchListListener owner) {
        this.owner = owner;
    }
}
