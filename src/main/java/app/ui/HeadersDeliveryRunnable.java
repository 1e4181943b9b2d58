/*
 * Runs on the UI thread after HttpCallback has read the body. It copies the response headers into
 * a plain map and passes the tag, body and headers to the listener's onSuccess.
 */
package app.ui;

import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.Response;

class HeadersDeliveryRunnable implements Runnable {

    final HttpCallback owner;
    private final Response response;
    private final ResponseCallback listener;
    private final String tag;
    private final String body;

    HeadersDeliveryRunnable(HttpCallback owner, Response response, ResponseCallback listener, String tag, String body) {
        this.owner = owner;
        this.response = response;
        this.listener = listener;
        this.tag = tag;
        this.body = body;
    }

    @Override
    public void run() {
        Headers headersList = response.headers();
        HashMap<String, Object> headers = new HashMap<String, Object>();
        for (String headerName : headersList.names()) {
            // Headers.get returns the last value for a repeated name, so only one value per header
            // survives; a null value becomes the string "null".
            headers.put(headerName, headersList.get(headerName) != null ? headersList.get(headerName) : "null");
        }
        listener.onSuccess(tag, body, headers);
    }
}
