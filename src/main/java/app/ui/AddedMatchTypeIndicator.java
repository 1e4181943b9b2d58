/*
 * Subclassing GenericTypeIndicator keeps HashMap<String, Object> visible at runtime, so getValue
 * in onChildAdded can build that map.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedMatchTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final AddActivityChildListener listener;

    AddedMatchTypeIndicator(AddActivityChildListener addActivityChildListener) {
        this.listener = addActivityChildListener;
    }
}
