/*
 * Firebase type indicator whose generic superclass lets snapshot values decode as a String-keyed
 * HashMap.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchDataType extends GenericTypeIndicator<HashMap<String, Object>> {
    final FreefireDetailsListener owner;

    MatchDataType(FreefireDetailsListener ref) {
        super();
        this.owner = ref;
    }
}
