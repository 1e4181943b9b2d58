/*
 * Gives Firebase's getValue, through its generic superclass, the HashMap<String, Object> target
 * type that RulesChildListener.onChildRemoved decodes each removed snapshot into.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RulesChildListener rulesListener;

    ChildRemovedTypeToken(RulesChildListener rulesListener) {
        this.rulesListener = rulesListener;
    }
}
