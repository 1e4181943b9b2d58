/*
 * Second type token for AdminChildListener, also decoding Firebase children as HashMap<String,
 * Object> maps.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoundedBackgroundIndicator6 extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminChildListener owner;

    RoundedBackgroundIndicator6(AdminChildListener owner) {
        this.owner = owner;
    }
}
