/*
 * Gives Firebase's getValue, through its generic superclass, the HashMap<String, Object> target
 * type that RulesChildListener.onChildAdded decodes each snapshot into.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RulesChildListener rulesListener;

    ChildAddedTypeToken(RulesChildListener rulesListener) {
        this.rulesListener = rulesListener;
    }
}
