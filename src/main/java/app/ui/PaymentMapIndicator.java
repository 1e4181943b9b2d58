/*
 * Type indicator that keeps HashMap<String, Object>, so snapshots convert to field maps for
 * PaymentChildListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PaymentMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentChildListener owner;

    PaymentMapIndicator(PaymentChildListener owner) {
        this.owner = owner;
    }
}
