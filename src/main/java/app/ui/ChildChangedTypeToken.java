/*
 * Gives Firebase's getValue, through its generic superclass, the HashMap<String, Object> target
 * type that RulesChildListener.onChildChanged decodes each changed snapshot into.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final RulesChildListener rulesListener;

    ChildChangedTypeToken(RulesChildListener rulesListener) {
        this.rulesListener = rulesListener;
    }
}
