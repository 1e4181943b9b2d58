package app.ui;

/**
 * Delivers either a text result or an error message.
 */
public interface TextCallback {
    void onResult(String text);
    void onError(String error);
}
