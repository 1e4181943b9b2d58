/*
 * Starts a payment request when a database child keyed nr_payment appears or changes. The child's
 * Nr_Api_Key, Nr_Gmail and Nr_Name fields are stored on the payment activity. buildPaymentUrl then
 * reads them back, together with the intent's amount extra, to form the query. The URL is sent as
 * a GET through the activity's request object with its payment callback. Children with other keys
 * are ignored, and a cancelled listener shows its error as a toast.
 */
package app.ui;

import com.midalix.use.NrautopaybdActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import okhttp3.HttpUrl;

public class PaymentChildListener  implements ChildEventListener {
    final NrautopaybdActivity activity;

    public PaymentChildListener(NrautopaybdActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the values through the activity's getters, so the setters must run first. Each value
     * is percent-encoded, so a customer name containing a space is sent with %20. A missing amount
     * extra is null, which OkHttp writes as a bare amount parameter with no equals sign.
     */
    private String buildPaymentUrl() {
        return HttpUrl.parse("https://pay.payments.example/api/payment/create").newBuilder()
                .addQueryParameter("api_key", NrautopaybdActivity.getTransactionId(activity))
                .addQueryParameter("cus_name", NrautopaybdActivity.getCustomerName(activity))
                .addQueryParameter("cus_email", NrautopaybdActivity.getUserEmail(activity))
                .addQueryParameter("amount", activity.getIntent().getStringExtra("amount"))
                .addQueryParameter("success_url", "https://payments.example/success.php")
                .addQueryParameter("cancel_url", "https://payments.example/cancel.php")
                .build().toString();
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        MapTypeTokenH t = new MapTypeTokenH(this);
        String[] childKey = {dataSnapshot.getKey()};
        HashMap<String, Object> childValue = dataSnapshot.getValue(t);
        // Only the nr_payment child triggers a request. A child that lacks one of the three fields
        // throws when toString is called on it.
        if (childKey[0].equals("nr_payment")){
            NrautopaybdActivity.setTransactionId(activity, childValue.get("Nr_Api_Key").toString());
            NrautopaybdActivity.setUserEmail(activity, childValue.get("Nr_Gmail").toString());
            NrautopaybdActivity.setCustomerName(activity, childValue.get("Nr_Name").toString());

            String url = buildPaymentUrl();

            // Each add or change sends a new request, so every change to this child produces
            // another payment call.
            NrautopaybdActivity.getApiRequest(activity).send("GET", url,"",NrautopaybdActivity.getPaymentCallback(activity));
        }

    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        PaymentMapIndicator t = new PaymentMapIndicator(this);
        String[] childKey = {dataSnapshot.getKey()};
        HashMap<String, Object> childValue = dataSnapshot.getValue(t);
        // Follows the same steps as onChildAdded, but uses PaymentMapIndicator to type the
        // snapshot.
        if (childKey[0].equals("nr_payment")){
            NrautopaybdActivity.setTransactionId(activity, childValue.get("Nr_Api_Key").toString());
            NrautopaybdActivity.setUserEmail(activity, childValue.get("Nr_Gmail").toString());
            NrautopaybdActivity.setCustomerName(activity, childValue.get("Nr_Name").toString());

            String url = buildPaymentUrl();

            NrautopaybdActivity.getApiRequest(activity).send("GET", url,"",NrautopaybdActivity.getPaymentCallback(activity));
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        MapTypeTokenG t = new MapTypeTokenG(this);
        String childKey = dataSnapshot.getKey();
        HashMap<String, Object> childValue = dataSnapshot.getValue(t);

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        String errorMessage = databaseError.getMessage();
        int errorCode = databaseError.getCode();
        AppUtils.showToast(activity.getApplicationContext(), errorMessage);

    }
}
