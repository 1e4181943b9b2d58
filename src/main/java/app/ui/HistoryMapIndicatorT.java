/*
 * Type token letting Firebase decode an added child into HashMap<String, Object>, which erased
 * generics alone cannot express.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HistoryMapIndicatorT extends GenericTypeIndicator<HashMap<String, Object>> {
    final HistoryChildListener3 owner;
    HistoryMapIndicatorT(HistoryChildListener3 owner) {
        this.owner = owner;
    }
}
