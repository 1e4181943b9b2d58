/*
 * Type token for reading a snapshot as a String-to-Object HashMap, keeping the listener that
 * created it.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminMapType2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final AdminSupportListener listener;

    AdminMapType2(AdminSupportListener adminSupportListener) {
        listener = adminSupportListener;
    }
}
