/*
 * Subclass of GenericTypeIndicator that fixes the target type as a string-keyed HashMap for the
 * admin listener's added events.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminChildListener2 owner;

    AdminAddedTypeToken(AdminChildListener2 owner) {
        this.owner = owner;
    }
}
