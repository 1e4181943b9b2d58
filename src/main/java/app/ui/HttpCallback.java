/*
 * OkHttp callback for a request sent by ApiClient. It moves each outcome onto the UI thread of the
 * request's Activity, using FailureRunnable for failures and HeadersDeliveryRunnable for
 * responses.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class HttpCallback implements Callback {

    final ApiClient owner;
    private final ApiRequest request;
    private final ResponseCallback listener;
    private final String tag;

    HttpCallback(ApiClient owner, ApiRequest request, ResponseCallback listener, String tag) {
        this.owner = owner;
        this.request = request;
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, final IOException error) {
        request.getActivity().runOnUiThread(new FailureRunnable(this, listener, tag, error));
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        // The body is read and trimmed here, on OkHttp's background thread, because string() does
        // blocking IO and consumes a body that can be read only once.
        final String body = response.body().string().trim();
        request.getActivity().runOnUiThread(new HeadersDeliveryRunnable(this, response, listener, tag, body));
    }
}
