/*
 * Starts an online payment when the deposit button is clicked. It checks the entered amount
 * against the activity's minimum and builds a JSON request from the activity's name, email and
 * amount. The request is POSTed through the activity's request helper, and the activity's payment
 * callback handles the reply. The minimum, API key, name and email all come from activity state,
 * so they must be loaded before the click.
 */
package app.ui;

import android.view.View;

import com.midalix.use.EbdActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class DepositClickListener implements View.OnClickListener {
	final EbdActivity activity;

	public DepositClickListener(final EbdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// An empty amount field does nothing at all, not even a toast.
		if (!EbdActivity.getAmountInput(activity).getText().toString().equals("")) {
			// The test uses >=, so an amount equal to the minimum, e.g. 100 against "100", is
			// accepted.
			if (AppUtils.parseAmount(EbdActivity.getAmountInput(activity).getText().toString()) >= Double.parseDouble(EbdActivity.getMinimumAdd(activity))) {
				EbdActivity.setPaymentDetails(activity, new HashMap<String, Object>());
				EbdActivity.getHeaders(activity).put("Content-Type", "application/json");
				EbdActivity.getHeaders(activity).put("API-KEY", EbdActivity.getApiKey(activity));
				// Name and email pass through jsonEscape, so quotes or backslashes in them stay
				// inside their JSON strings. The amount text is inserted unescaped.
				EbdActivity.setPaymentId(activity, "{ \"cus_name\": \"".concat(jsonEscape(EbdActivity.getName(activity)).concat("\", \"cus_email\": \"".concat(jsonEscape(EbdActivity.getGmail(activity)).concat("\", \"amount\": \"".concat(EbdActivity.getAmountInput(activity).getText().toString().concat("\", \"success_url\": \"https://".concat("ebdpay.top".concat("/success.php\", \"cancel_url\": \"https://".concat("ebdpay.top".concat("/cancel.php\", \"webhook_url\": \"https://ebdpay.top/webhook.php\", \"meta_data\": {\"order_id\": \"1\"}}")))))))))));
				// The built JSON text is parsed back into a string-keyed map using the HashMap
				// type from PayloadTypeToken.
				EbdActivity.setPayloadMap(activity, new Gson().fromJson(EbdActivity.getPaymentId(activity), new PayloadTypeToken(this).getType()));
				EbdActivity.getRequestHelper(activity).setHeaders(EbdActivity.getHeaders(activity));
				EbdActivity.getRequestHelper(activity).setBody(EbdActivity.getPayloadBody(activity), 1);
				EbdActivity.getRequestHelper(activity).send("POST", "https://pay.ebdpay.top/api/payment/create", "", EbdActivity.getPaymentCallback(activity));
				AppUtils.showToast(activity.getApplicationContext(), "Loading...");
				AppUtils.toggleKeyboard(activity.getApplicationContext());
			}
			else {
				AppUtils.showToast(activity.getApplicationContext(), "MINIMUM DEPOSIT ৳".concat(EbdActivity.getMinimumAdd(activity)));
			}
		}
	}

	/**
	 * Gson writes the string as a quoted, escaped JSON literal, and dropping the first and last
	 * characters leaves only the escaped body, e.g. a"b becomes a\"b.
	 */
	private static String jsonEscape(final String value) {
		final String quoted = new Gson().toJson(value);
		return quoted.substring(1, quoted.length() - 1);
	}
}
