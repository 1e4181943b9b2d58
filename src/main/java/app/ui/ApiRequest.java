/*
 * Collects the parameters, headers and owning Activity for one HTTP call, then hands itself to
 * ApiClient's singleton through send. ApiClient reads the state back through the getters.
 * HttpCallback uses the Activity to deliver results on the UI thread, so the setters must run
 * before send.
 */
package app.ui;

import android.app.Activity;

import java.util.HashMap;

public class ApiRequest {

    private HashMap<String, Object> params = new HashMap<>();
    private HashMap<String, Object> headers = new HashMap<>();
    /**
     * Stays 0 until setParams or setBody is called: 0 sends the params as query or form fields,
     * any other value as a JSON body.
     */
    private int requestCode = 0;
    private Activity activity;

    public ApiRequest(Activity activity) {
        this.activity = activity;
    }

    public void setHeaders(HashMap<String, Object> headers) {
        this.headers = headers;
    }

    /**
     * Replaces the whole map rather than merging into it, and the same code is returned by both
     * getBodyType and getRequestCode.
     */
    public void setParams(HashMap<String, Object> params, int requestCode) {
        this.params = params;
        this.requestCode = requestCode;
    }

    public void setBody(HashMap<String, Object> body, int bodyType) {
        setParams(body, bodyType);
    }

    public int getBodyType() {
        return requestCode;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public HashMap<String, Object> getHeaders() {
        return headers;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void send(String url, String method, String tag, ResponseCallback listener) {
        ApiClient.getInstance().sendRequest(this, url, method, tag, listener);
    }
}
