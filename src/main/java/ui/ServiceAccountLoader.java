package ui;

import android.os.Handler;
import android.os.Looper;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.Collections;

import app.ui.StatusCallback;

/**
 * Gets an OAuth access token for Firebase Cloud Messaging from a Google service-account JSON key,
 * through Google's auth library. The token goes to onSuccess as a JSON object with "access_token",
 * any failure to onError, on the main thread. The stream is read before this returns.
 */
public class ServiceAccountLoader {

    private static final String SCOPE = "https://www.googleapis.com/auth/firebase.messaging";

    public static void load(InputStream stream, final StatusCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final GoogleCredentials credentials;
        try {
            credentials = GoogleCredentials.fromStream(stream).createScoped(Collections.singletonList(SCOPE));
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                final JsonObject response = new JsonObject();
                try {
                    AccessToken token = credentials.refreshAccessToken();
                    response.addProperty("access_token", token.getTokenValue());
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message == null) {
                            callback.onSuccess(response.toString());
                        } else {
                            callback.onError(message);
                        }
                    }
                });
            }
        }).start();
    }
}
