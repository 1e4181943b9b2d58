/*
 * Lets Firebase's GenericTypeIndicator capture HashMap<String, Object> as the type that a snapshot
 * value is read into.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WalletMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final WalletBalanceListener owner;

    WalletMapTypeToken(WalletBalanceListener outerClassInstance) {
        this.owner = outerClassInstance;
    }
}
