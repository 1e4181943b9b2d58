/*
 * Type token for decoding a snapshot as a HashMap<String, Object>; it stores a BalanceListener as
 * its owner.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchMapIndicatorTwo extends GenericTypeIndicator<HashMap<String, Object>> {

    final BalanceListener owner;

    MatchMapIndicatorTwo(BalanceListener owner) {
        this.owner = owner;
    }
}
