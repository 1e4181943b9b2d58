/*
 * Carries the HashMap<String, Object> type past Java's generic erasure so Firebase can decode a
 * changed child into a string-keyed map.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddMoneyChangedMapType extends GenericTypeIndicator<HashMap<String,Object>> {
    final AddMoneyChildListener childListener;
    AddMoneyChangedMapType(AddMoneyChildListener addMoneyChildListener) {
        super();
        childListener = addMoneyChildListener;
    }
}
