/*
 * Type token fixing HashMap<String, Object> as the Firebase decode type; it stores its
 * AdminChildListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoundedBackgroundIndicator3 extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminChildListener owner;

    RoundedBackgroundIndicator3(AdminChildListener owner) {
        this.owner = owner;
    }
}
