/*
 * Type token fixing HashMap<String, Object> as the Firebase decode type; it stores its
 * UserDataListener2.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RoundedBackgroundIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserDataListener2 owner;

    RoundedBackgroundIndicator2(UserDataListener2 owner) {
        this.owner = owner;
    }
}
