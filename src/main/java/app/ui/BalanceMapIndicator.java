/*
 * Type indicator that keeps HashMap<String, Object>, so snapshots convert to field maps for
 * BalanceChildListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BalanceMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final BalanceChildListener owner;

    BalanceMapIndicator(BalanceChildListener owner) {
        this.owner = owner;
    }
}
