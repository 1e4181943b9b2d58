/*
 * Type token for reading a Firebase snapshot as HashMap<String, Object>; it keeps a reference to
 * the listener it was made for.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ProfileHolderTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final WalletAdminListener listener;
    ProfileHolderTypeToken(WalletAdminListener walletAdminListener) {
        super();
        listener = walletAdminListener;
    }
}
