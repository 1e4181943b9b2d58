/*
 * Lets Firebase decode an added child into a HashMap<String, Object> by keeping the generic type
 * at runtime.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WalletAddedMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final WalletAdminListener listener;
    WalletAddedMapType(WalletAdminListener walletAdminListener) {
        super();
        listener = walletAdminListener;
    }
}
