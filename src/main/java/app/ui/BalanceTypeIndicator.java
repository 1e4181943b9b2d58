/*
 * Type token that lets Firebase read a snapshot as a HashMap<String, Object> for the balance
 * listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BalanceTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final BalanceListener balanceListener;

    BalanceTypeIndicator(BalanceListener balanceListener) {
        this.balanceListener = balanceListener;
    }
}
