/*
 * Receives either a text result or an error message from an operation.
 */
package app.ui;

public interface TextCallback {
    void onSuccess(String text);
    void onFailure(String error);
}
