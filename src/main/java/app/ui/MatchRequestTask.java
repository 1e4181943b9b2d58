/*
 * Builds one Cloud Messaging send request, posts it with OkHttp and reports the outcome to a
 * TextCallback. The constructor only stores its arguments, and execute does all the work, so each
 * call to execute sends one more request.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends one push message through Firebase Cloud Messaging (HTTP v1): the data map goes to every
 * device subscribed to the topic, or to one device when a device token is given. The OAuth access
 * token comes from ui.ServiceAccountLoader. The callback gets the response body, or the error, on
 * the main thread.
 */
public class MatchRequestTask {
    private final String projectId;
    private final String accessToken;
    private final String topic;
    /**
     * Must not be null, because execute calls isEmpty on it; an empty string selects topic
     * delivery instead.
     */
    private final String deviceToken;
    private final HashMap<String, Object> data;
    private final TextCallback callback;

    public MatchRequestTask(String projectId, String accessToken, String topic, String deviceToken, HashMap<String, Object> data, TextCallback callback) {
        this.projectId = projectId;
        this.accessToken = accessToken;
        this.topic = topic;
        this.deviceToken = deviceToken;
        this.data = data;
        this.callback = callback;
    }

    public void execute() {
        // The JSON body has the shape {"message": {"topic" or "token": ..., "data": {...}}}, and
        // only one of the two target keys is ever set.
        HashMap<String, Object> message = new HashMap<>();
        if (deviceToken.isEmpty()) {
            message.put("topic", topic);
        } else {
            message.put("token", deviceToken);
        }
        message.put("data", data);
        HashMap<String, Object> body = new HashMap<>();
        body.put("message", message);
        Request request = new Request.Builder()
                .url("https://fcm.googleapis.com/v1/projects/" + projectId + "/messages:send")
                .addHeader("Authorization", "Bearer " + accessToken)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body)))
                .build();
        // OkHttp runs its callbacks on a background thread, so results are posted through this
        // handler to keep the callback on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf turns a null exception message into the text "null"
                        // rather than passing null on.
                        callback.onFailure(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The status and body are read and the response closed on the network thread
                // before posting, because the body can be read only once and not after close. A
                // non-2xx status sends the body text to onFailure, and a missing body becomes "".
                final boolean sent = response.isSuccessful();
                final String text = response.body() != null ? response.body().string() : "";
                response.close();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (sent) {
                            callback.onSuccess(text);
                        } else {
                            callback.onFailure(text);
                        }
                    }
                });
            }
        });
    }
}
