/*
 * Type token that lets a Firebase Realtime Database read return a HashMap<String, Object>, holding
 * its MinimumAddListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MinimumAddAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final MinimumAddListener listener;

    MinimumAddAddedType(MinimumAddListener listener) {
        this.listener = listener;
    }
}
