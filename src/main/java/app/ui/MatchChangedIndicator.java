/*
 * Type token for decoding a changed match into a HashMap<String, Object>; it keeps its creating
 * MatchListListener as owner.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchChangedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final MatchListListener owner;

    MatchChangedIndicator(MatchListListener owner) {
        this.owner = owner;
    }
}
