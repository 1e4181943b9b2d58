/*
 * Reacts to URLs as the payment page starts loading. A success URL credits the amount to the
 * user's balance in the database and returns home, a cancel URL only returns home, and phone, mail
 * or WhatsApp links go to outside apps. The checks are separate ifs, and the default WebView
 * handling runs after them.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrautopaybdActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

/**
 * Watches the auto-pay page for the success and cancel URLs that PaymentChildListener sends to the
 * gateway; the twin of PaymentWebViewClient.
 */
public class PaymentPageClient extends WebViewClient {
  final NrautopaybdActivity activity;
  public PaymentPageClient(NrautopaybdActivity activity) {
    this.activity = activity;
  }
  public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
    if (str.contains("https://payments.example/success.php")) {
      NrautopaybdActivity.setPaymentData(activity, new HashMap<String, Object>());
      // The sum is cast to long before it becomes text, so any fraction is dropped, e.g. 150 and
      // 50 give "200".
      NrautopaybdActivity.getPaymentData(activity).put("Balance", String.valueOf((long) (NrautopaybdActivity.getBalance(activity) + NrautopaybdActivity.getAmount(activity))));
      // The user's node key is the signed-in email with "@gmail.com" removed; other domains keep
      // the full address.
      NrautopaybdActivity.getUsersRef(activity).child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(NrautopaybdActivity.getPaymentData(activity));
      // Cleared after the update so the stored map does not carry Balance into a later write.
      NrautopaybdActivity.getPaymentData(activity).clear();
      AppUtils.showToast(activity.getApplicationContext(), "Payment Successful ✅✅");
      NrautopaybdActivity.getResultIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinHomeActivity.class);
      activity.startActivity(NrautopaybdActivity.getResultIntent(activity));
    }
    if (str.contains("https://payments.example/cancel.php")) {
      AppUtils.showToast(activity.getApplicationContext(), "Payment Failed ⚠️⚠️");
      NrautopaybdActivity.getResultIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinHomeActivity.class);
      activity.startActivity(NrautopaybdActivity.getResultIntent(activity));
    }
    // Phone, mail and WhatsApp links are handed to outside apps
    if (str.contains("tel:") || str.contains("mailto") || str.contains("whatsapp://send/?")) {
      NrautopaybdActivity.getResultIntent(activity).setAction("android.intent.action.VIEW");
      NrautopaybdActivity.getResultIntent(activity).setData(Uri.parse(str));
      activity.startActivity(NrautopaybdActivity.getResultIntent(activity));
      // Steps the page back so it does not stay on the external link.
      NrautopaybdActivity.getWebView(activity).goBack();
    }
    super.onPageStarted(webView, str, bitmap);
  }
}
