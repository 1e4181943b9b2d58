/*
 * Implements ResponseCallback for the payment activity and holds a reference to it. The success
 * hook receives the request tag, the raw response text and a parsed map.
 */
package app.ui;

import com.midalix.use.NrautopaybdActivity;

import java.util.HashMap;

public class PaymentResponseHandler  implements ResponseCallback {
    final NrautopaybdActivity activity;

    public PaymentResponseHandler(NrautopaybdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestCode, String response, HashMap<String, Object> responseData) {
    }

    @Override
    public void onError(String requestCode, String errorMessage) {

    }
}
