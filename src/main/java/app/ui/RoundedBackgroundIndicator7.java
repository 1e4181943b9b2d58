/*
 * Type token ListLoadListener2 passes to getValue, so each child decodes as HashMap<String,
 * Object>.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoundedBackgroundIndicator7 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ListLoadListener2 owner;

    RoundedBackgroundIndicator7(ListLoadListener2 owner) {
        this.owner = owner;
    }
}
