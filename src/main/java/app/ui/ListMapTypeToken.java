/*
 * Subclass of GenericTypeIndicator that keeps the HashMap<String, Object> type, so a DataSnapshot
 * can be read as that map.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final HistoryChildListener outer;

    ListMapTypeToken(HistoryChildListener historyChildListener) {
        outer = historyChildListener;
    }
}
