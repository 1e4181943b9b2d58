package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps the generic type, so Firebase can read a child as HashMap<String, Object>.
 */
class StringObjectMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final DialogHelper helper;

    StringObjectMapTypeToken(DialogHelper dialogHelper) {
        this.helper = dialogHelper;
    }
}
