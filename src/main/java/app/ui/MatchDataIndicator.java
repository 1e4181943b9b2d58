/*
 * Lets Firebase read a database value as HashMap<String, Object>, keeping the generic type at
 * runtime.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchDataIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final PaymentConfigListener outer;

    MatchDataIndicator(PaymentConfigListener outer) {
        this.outer = outer;
    }
}
