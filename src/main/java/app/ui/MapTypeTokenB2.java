/*
 * Lets Firebase's GenericTypeIndicator capture HashMap<String, Object> as the type that a snapshot
 * value is read into.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeTokenB2 extends GenericTypeIndicator<HashMap<String, Object>> {

    final AdminRecordChildListener owner;

    MapTypeTokenB2(AdminRecordChildListener outerClassInstance) {
        this.owner = outerClassInstance;
    }
}
