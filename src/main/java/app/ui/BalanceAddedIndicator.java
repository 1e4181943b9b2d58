/*
 * Type token that lets a snapshot decode into a HashMap<String, Object>; it holds the
 * BohudorBalanceListener that builds it.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BalanceAddedIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final BohudorBalanceListener owner;

    BalanceAddedIndicator(BohudorBalanceListener owner) {
        this.owner = owner;
    }
}
