/*
 * Type token fixing HashMap<String, Object> as the Firebase decode type; it stores its
 * ItemsValueListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoundedBackgroundIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ItemsValueListener owner;

    RoundedBackgroundIndicator(ItemsValueListener owner) {
        this.owner = owner;
    }
}
