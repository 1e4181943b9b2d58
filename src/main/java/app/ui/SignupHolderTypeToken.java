/*
 * A type token that lets snapshot reads return a HashMap<String, Object>; the held listener is not
 * read here.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SignupHolderTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final WalletAdminListener listener;
    SignupHolderTypeToken(WalletAdminListener walletAdminListener) {
        super();
        listener = walletAdminListener;
    }
}
