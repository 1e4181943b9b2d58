/*
 * Type token for decoding a snapshot as a HashMap<String, Object>; it keeps a BalanceListener as
 * its owner.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final BalanceListener owner;

    MatchMapIndicator(BalanceListener owner) {
        this.owner = owner;
    }
}
