/*
 * Lets Firebase's GenericTypeIndicator capture HashMap<String, Object> as the type that a snapshot
 * value is read into.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeTokenD2 extends GenericTypeIndicator<HashMap<String, Object>> {

    final HistoryChildListener2 owner;

    MapTypeTokenD2(HistoryChildListener2 outerClassInstance) {
        this.owner = outerClassInstance;
    }
}
