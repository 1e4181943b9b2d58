/*
 * Type token ReferNameListener builds per removed child, so getValue returns the child as a
 * HashMap<String, Object>.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReferMapIndicatorZ extends GenericTypeIndicator<HashMap<String, Object>> {
    final ReferNameListener owner;
    ReferMapIndicatorZ(ReferNameListener owner) {
        this.owner = owner;
    }
}
