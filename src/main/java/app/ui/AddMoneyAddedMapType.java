/*
 * Gives Firebase the full generic type HashMap<String, Object>, so a snapshot's value is decoded
 * as a string-keyed map.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddMoneyAddedMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final AddMoneyChildListener childListener;
    AddMoneyAddedMapType(AddMoneyChildListener addMoneyChildListener) {
        super();
        childListener = addMoneyChildListener;
    }
}
