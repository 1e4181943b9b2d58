/*
 * Completion pair for requests. When sending fails, ApiClient calls onError with the request code
 * as the tag.
 */
package app.ui;

import java.util.HashMap;

public interface ResponseCallback {
    void onSuccess(String tag, String response, HashMap<String, Object> responseMap);

    void onError(String tag, String errorMessage);
}
