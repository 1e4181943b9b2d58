/*
 * Firebase type indicator that keeps the HashMap<String, Object> type for reading snapshot values.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchDataIndicatorAlt extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentConfigListener outer;

    MatchDataIndicatorAlt(PaymentConfigListener outer) {
        this.outer = outer;
    }
}
