/*
 * Handles the reply to a payment request made from EbdActivity. On success it repairs the reply
 * text, parses it into a map stored on the activity, and opens AddMoneyActivity with the payment
 * URL and the typed amount. Any failure, either in parsing or in the network, ends in a toast.
 */
package app.ui;

import com.midalix.use.AddMoneyActivity;
import com.midalix.use.EbdActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class EbdPaymentCallback implements ResponseCallback {
    private final EbdActivity activity;

    public EbdPaymentCallback(EbdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestId, String response, HashMap<String, Object> responseMap) {
        try {
            // The rewrite quotes the status value only when status is the first key. For example,
            // {"status":ok,"payment_url":"u"} becomes {"status":"ok","payment_url":"u"}.
            // Backslashes are removed everywhere, including inside other values.
            EbdActivity.setPendingData(activity, new Gson().fromJson(response.replace("\"status\":", "\"status\":\"").replace("\\", "").replaceFirst(",", "\","), new MapTypeToken5(this).getType()));
            EbdActivity.getNavIntent(activity).setClass(activity.getApplicationContext(), AddMoneyActivity.class);
            EbdActivity.getNavIntent(activity).putExtra("PayUrl", EbdActivity.getPendingData(activity).get("payment_url").toString());
            // The amount is read from the input field as it stands when the reply arrives, not
            // when the request was sent.
            EbdActivity.getNavIntent(activity).putExtra("amount", EbdActivity.getAmountInput(activity).getText().toString());
            activity.startActivity(EbdActivity.getNavIntent(activity));
        } catch (Exception e) {
            // Any exception above lands here, including a missing payment_url. The message comes
            // from the map's error field when present.
            AppUtils.showToast(activity.getApplicationContext(), EbdActivity.getPendingData(activity) != null && EbdActivity.getPendingData(activity).get("error") != null ? EbdActivity.getPendingData(activity).get("error").toString() : "Network Problem");
        }
    }

    @Override
    public void onError(String requestId, String error) {
        AppUtils.showToast(activity.getApplicationContext(), "Network Problem");
    }
}
