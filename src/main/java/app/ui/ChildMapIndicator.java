/*
 * Subclassing GenericTypeIndicator fixes HashMap<String, Object> as the decode type for Firebase
 * snapshot reads.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final DetailsFreeFireListener loader;

    ChildMapIndicator(DetailsFreeFireListener loader) {
        this.loader = loader;
    }
}
