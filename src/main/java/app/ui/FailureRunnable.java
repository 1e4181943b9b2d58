/*
 * Delivers a failed request's IOException message, together with the request tag, to the
 * listener's onError. HttpCallback posts it to the UI thread so the listener runs there.
 */
package app.ui;

import java.io.IOException;

class FailureRunnable implements Runnable {

    final HttpCallback owner;
    private final ResponseCallback listener;
    private final String tag;
    private final IOException error;

    FailureRunnable(HttpCallback owner, ResponseCallback listener, String tag, IOException error) {
        this.owner = owner;
        this.listener = listener;
        this.tag = tag;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onError(tag, error.getMessage());
    }
}
