/*
 * Builds and caches a single OkHttp client and turns ApiRequest objects into asynchronous HTTP
 * calls. getInstance hands out one shared ApiClient, and sendRequest calls buildClient, which on
 * first use sets up TLS through DefaultTrustManager and DefaultHostnameVerifier plus fixed
 * timeouts. Each request copies the ApiRequest's headers, encodes its params according to body
 * type and method, and enqueues the call with an HttpCallback that carries the request, callback
 * and request code. Any exception raised while building or enqueueing goes straight to the
 * callback's onError.
 */
package app.ui;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiClient {

    /**
     * Set lazily by getInstance, which is synchronized on the class so that concurrent first calls
     * still create only one instance.
     */
    private static ApiClient mInstance;
    protected OkHttpClient client;

    public static synchronized ApiClient getInstance() {
        if (mInstance == null) {
            mInstance = new ApiClient();
        }
        return mInstance;
    }

    /**
     * The client is created once and reused, so later calls return the cached one. If a step
     * inside the try throws, the settings after it, including the timeouts and hostname verifier,
     * are skipped and the client is built from what the builder already holds.
     */
    private OkHttpClient buildClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            try {
                // The same DefaultTrustManager instance goes into the SSLContext and, through
                // trustManagers[0], into OkHttp, which needs the trust manager that matches the
                // socket factory.
                final TrustManager[] trustManagers = new TrustManager[]{new DefaultTrustManager(this)};

                final SSLContext sslContext = SSLContext.getInstance("TLS");
                // A null key manager array means no client certificate is offered during the
                // handshake.
                sslContext.init(null, trustManagers, new SecureRandom());

                // Create an ssl socket factory backed by the system trust store
                final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
                // A connect attempt gives up after 15 seconds, and reads and writes each give up
                // after 25 seconds without progress.
                builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
                builder.readTimeout(25000, TimeUnit.MILLISECONDS);
                builder.writeTimeout(25000, TimeUnit.MILLISECONDS);
                builder.hostnameVerifier(new DefaultHostnameVerifier(this));
            } catch (Exception ignored) {
            }
            client = builder.build();
        }
        return client;
    }

    /**
     * Header and param values are sent as String.valueOf of each value, so a null value goes out
     * as the text "null". Body type 0 with GET puts params in the query string, and body type 0
     * with any other method sends them form-encoded. Any other body type turns the params into
     * JSON, which a GET then leaves out.
     */
    public void sendRequest(ApiRequest req, String method, String url, String requestCode, ResponseCallback callback) {
        Request.Builder builder = new Request.Builder();
        Headers.Builder builder1 = new Headers.Builder();
        if (req.getHeaders().size() > 0) {
            for (Map.Entry<String, Object> entry : req.getHeaders().entrySet()) {
                builder1.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        try {
            if (req.getBodyType() == 0) {
                if (method.equals("GET")) {
                    HttpUrl.Builder url_builder;
                    try {
                        // HttpUrl.parse returns null for a malformed URL, so newBuilder throws.
                        // The rethrown exception names the URL, lands in the outer catch and
                        // reaches onError.
                        url_builder = HttpUrl.parse(url).newBuilder();
                    } catch (NullPointerException ex) {
                        throw new NullPointerException("unexpected url: " + url);
                    }
                    if (req.getParams().size() > 0) {
                        for (Map.Entry<String, Object> entry : req.getParams().entrySet()) {
                            // Each pair is percent-encoded, so params {q: "a b", page: 2} give
                            // ?q=a%20b&page=2.
                            url_builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                    builder.url(url_builder.build()).headers(builder1.build()).get();
                } else {
                    FormBody.Builder body = new FormBody.Builder();
                    if (req.getParams().size() > 0) {
                        for (Map.Entry<String, Object> entry : req.getParams().entrySet()) {
                            body.add(entry.getKey(), String.valueOf(entry.getValue()));
                        }
                    }
                    RequestBody body1 = body.build();
                    builder.url(url).headers(builder1.build()).method(method, body1);
                }
            } else {
                // Gson writes the whole params map as one JSON object, for example {"page":2}. It
                // is built before the method check, so for a GET it is made but never attached.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(req.getParams()));
                if (method.equals("GET")) {
                    builder.url(url).headers(builder1.build()).get();
                } else {
                    builder.url(url).headers(builder1.build()).method(method, body);
                }

            }

            Request request = builder.build();
            // enqueue runs the call on OkHttp's dispatcher threads, so sendRequest returns before
            // any response arrives. Results come back through the HttpCallback.
            buildClient().newCall(request).enqueue(new HttpCallback(this, req, callback, requestCode));
        } catch (Exception e) {
            // This catches the malformed-URL rethrow, any URL or method that the builders reject,
            // and anything else raised before the call is queued. The message passed on may be
            // null.
            callback.onError(requestCode, e.getMessage());
        }

    }

}
