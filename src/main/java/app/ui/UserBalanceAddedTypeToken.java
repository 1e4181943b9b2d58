/*
 * Subclass of GenericTypeIndicator that fixes the target type as a string-keyed HashMap for the
 * balance listener's added events.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserBalanceAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserBalanceListener owner;

    UserBalanceAddedTypeToken(UserBalanceListener owner) {
        this.owner = owner;
    }
}
