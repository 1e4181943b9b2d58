/*
 * Handles the payment request's response. On success it parses the JSON body into the activity's
 * user data map and loads that map's payment_url into the WebView; on error it shows a fixed
 * connectivity toast.
 */
package app.ui;

import com.midalix.use.NrautopaybdActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class PaymentResponseCallback implements ResponseCallback {

    final NrautopaybdActivity activity;

    public PaymentResponseCallback(NrautopaybdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        try {
            // The old map is cleared before it is replaced. A parse error or a missing payment_url
            // lands in the catch, which shows the raw body as a toast.
            NrautopaybdActivity.getUserData(activity).clear();
            NrautopaybdActivity.setUserData(activity, (HashMap) new Gson().fromJson(body, new MapTypeToken(this).getType()));
            NrautopaybdActivity.getWebView(activity).loadUrl(NrautopaybdActivity.getUserData(activity).get("payment_url").toString());
        } catch (Exception e) {
            AppUtils.showToast(activity.getApplicationContext(), body);
        }
    }

    @Override
    public void onError(String tag, String message) {
        // The message passed to onError is ignored in favor of fixed text.
        AppUtils.showToast(activity.getApplicationContext(), "\ud83d\udd30 No \u267b\ufe0f Internet \u26a0\ufe0f");
    }
}
