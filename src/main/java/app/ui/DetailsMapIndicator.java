/*
 * Type token that makes Firebase decode a removed child as HashMap<String, Object>; it keeps its
 * ChildEventHandler.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class DetailsMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventHandler owner;

    DetailsMapIndicator(ChildEventHandler owner) {
        this.owner = owner;
    }
}
