/*
 * Type token for decoding a snapshot as a HashMap<String, Object>; it stores a UserDataListener as
 * its owner.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BalanceMapIndicatorTwo extends GenericTypeIndicator<HashMap<String, Object>> {

    final UserDataListener owner;

    BalanceMapIndicatorTwo(UserDataListener owner) {
        this.owner = owner;
    }
}
