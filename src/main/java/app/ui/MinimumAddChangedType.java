/*
 * Type token for reading a Firebase Realtime Database value as a HashMap<String, Object>, keeping
 * a MinimumAddListener reference.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MinimumAddChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final MinimumAddListener listener;

    MinimumAddChangedType(MinimumAddListener listener) {
        this.listener = listener;
    }
}
