/*
 * Lets Firebase's GenericTypeIndicator capture HashMap<String, Object> as the type that a snapshot
 * value is read into.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeTokenG extends GenericTypeIndicator<HashMap<String, Object>> {

    final PaymentChildListener owner;

    MapTypeTokenG(PaymentChildListener outerClassInstance) {
        this.owner = outerClassInstance;
    }
}
