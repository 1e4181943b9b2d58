/*
 * Lets Firebase's GenericTypeIndicator capture HashMap<String, Object> as the type that a snapshot
 * value is read into.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeTokenF2 extends GenericTypeIndicator<HashMap<String, Object>> {

    final BalanceChildListener owner;

    MapTypeTokenF2(BalanceChildListener outerClassInstance) {
        this.owner = outerClassInstance;
    }
}
