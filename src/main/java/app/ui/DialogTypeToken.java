/*
 * Subclassed so that Firebase's GenericTypeIndicator can capture HashMap<String, Object> as the
 * target type when a snapshot value is read.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class DialogTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final SilentChildListener owner;

    DialogTypeToken(SilentChildListener outerClassInstance) {
        this.owner = outerClassInstance;
    }
}
