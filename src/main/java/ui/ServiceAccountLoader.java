package ui;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import app.ui.AppUtils;
import app.ui.StatusCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gets an OAuth access token for Firebase Cloud Messaging from a Google service-account JSON key:
 * it signs a JWT assertion with the key (RS256) and exchanges it at the key's token_uri. The
 * token endpoint's JSON response (with "access_token") goes to onSuccess, any failure to onError,
 * on the main thread. The stream is read before this returns.
 */
public class ServiceAccountLoader {

    private static final String SCOPE = "https://www.googleapis.com/auth/firebase.messaging";

    public static void load(InputStream stream, final StatusCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Request request;
        try {
            JsonObject account = new Gson().fromJson(AppUtils.readStream(stream), JsonObject.class);
            String tokenUri = account.get("token_uri").getAsString();
            long now = System.currentTimeMillis() / 1000;
            JsonObject claims = new JsonObject();
            claims.addProperty("iss", account.get("client_email").getAsString());
            claims.addProperty("scope", SCOPE);
            claims.addProperty("aud", tokenUri);
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + 3600);
            String unsigned = encode("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + encode(claims.toString().getBytes(StandardCharsets.UTF_8));
            String pem = account.get("private_key").getAsString()
                    .replace("-----BEGIN PRIVATE KEY-----", "").replace("-----END PRIVATE KEY-----", "").replaceAll("\\s", "");
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(pem, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            signature.update(unsigned.getBytes(StandardCharsets.UTF_8));
            String assertion = unsigned + "." + encode(signature.sign());
            request = new Request.Builder().url(tokenUri).post(new FormBody.Builder()
                    .add("grant_type", "urn:ietf:params:oauth:grant-type:jwt-bearer")
                    .add("assertion", assertion).build()).build();
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String text = response.body() != null ? response.body().string() : "";
                response.close();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onSuccess(text);
                        } else {
                            callback.onError(text);
                        }
                    }
                });
            }
        });
    }

    private static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
