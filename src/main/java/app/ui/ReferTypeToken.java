/*
 * Subclass of GenericTypeIndicator that fixes the target type as a string-keyed HashMap for the
 * referral child listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReferTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ReferChildListener owner;

    ReferTypeToken(ReferChildListener owner) {
        this.owner = owner;
    }
}
