/*
 * Subclasses GenericTypeIndicator so Firebase can keep the HashMap<String, Object> type argument
 * when it converts a snapshot.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchRecordType extends GenericTypeIndicator<HashMap<String, Object>> {

    final HomeChildListener homeChildListener;

    MatchRecordType(HomeChildListener homeChildListener) {
        this.homeChildListener = homeChildListener;
    }
}
