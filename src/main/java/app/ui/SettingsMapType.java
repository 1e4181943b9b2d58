/*
 * Type token for reading a snapshot as a String-to-Object HashMap; it keeps the
 * HistoryChildListener it was given.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SettingsMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HistoryChildListener historyChildListener;

    SettingsMapType(HistoryChildListener historyChildListener) {
        this.historyChildListener = historyChildListener;
    }
}
