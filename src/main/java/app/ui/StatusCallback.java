package app.ui;

/**
 * Delivers a response body, or an error message when the request failed.
 */
public interface StatusCallback {
    void onError(String error);
    void onSuccess(String response);
}
