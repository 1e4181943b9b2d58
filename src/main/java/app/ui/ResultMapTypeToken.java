package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Type token so Firebase converts a snapshot into a HashMap with string keys.
 */
class ResultMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ResultChildListener outer;

    ResultMapTypeToken(ResultChildListener resultChildListener) {
        outer = resultChildListener;
    }
}
