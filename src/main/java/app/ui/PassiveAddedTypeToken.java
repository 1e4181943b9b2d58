/*
 * Subclass of GenericTypeIndicator that fixes the target type as a string-keyed HashMap for this
 * listener's added events.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PassiveAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PassiveChildListener owner;

    PassiveAddedTypeToken(PassiveChildListener owner) {
        this.owner = owner;
    }
}
