package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Keeps the HashMap<String, Object> type at runtime for getValue.
 */
class PaymentMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final JoinChildListener owner;
    PaymentMapTypeToken(JoinChildListener _owner) {
        super();
        owner = _owner;
    }
}
