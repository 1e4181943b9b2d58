/*
 * Type token for reading a snapshot as a String-to-Object HashMap; it keeps the
 * HistoryChildListener3 it was given.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class WatcherMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final HistoryChildListener3 historyChildListener3;

    WatcherMapType(HistoryChildListener3 historyChildListener3) {
        this.historyChildListener3 = historyChildListener3;
    }
}
