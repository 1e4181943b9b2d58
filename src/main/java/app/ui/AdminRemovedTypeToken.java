/*
 * Subclass of GenericTypeIndicator that fixes the target type as a string-keyed HashMap for the
 * admin listener's removed events.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminChildListener2 owner;

    AdminRemovedTypeToken(AdminChildListener2 owner) {
        this.owner = owner;
    }
}
