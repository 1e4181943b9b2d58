/*
 * Type token for decoding a snapshot as a HashMap<String, Object>; it stores a MatchChildListener5
 * as its owner.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BohudorBalanceTypeB extends GenericTypeIndicator<HashMap<String, Object>> {

    final MatchChildListener5 owner;

    BohudorBalanceTypeB(MatchChildListener5 owner) {
        this.owner = owner;
    }
}
