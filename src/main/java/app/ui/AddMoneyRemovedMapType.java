/*
 * A concrete GenericTypeIndicator subclass, so a snapshot's map keeps its generic types despite
 * erasure. It holds the given AddMoneyChildListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddMoneyRemovedMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final AddMoneyChildListener childListener;
    AddMoneyRemovedMapType(AddMoneyChildListener addMoneyChildListener) {
        super();
        childListener = addMoneyChildListener;
    }
}
