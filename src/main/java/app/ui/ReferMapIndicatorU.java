/*
 * Type token for decoding snapshots into HashMap<String, Object>, keeping the generic map type
 * available at runtime despite erasure.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ReferMapIndicatorU extends GenericTypeIndicator<HashMap<String, Object>> {
    final ReferChildListener owner;
    ReferMapIndicatorU(ReferChildListener owner) {
        this.owner = owner;
    }
}
