/*
 * Type token that lets Firebase getValue return a HashMap<String, Object>, whose generic arguments
 * a plain class literal cannot carry.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class DetailsTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HistoryChildListener historyChildListener;

    DetailsTypeIndicator(HistoryChildListener historyChildListener) {
        this.historyChildListener = historyChildListener;
    }
}
