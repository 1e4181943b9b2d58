/*
 * Watches page loads in the AddMoneyActivity payment WebView and acts on each URL as loading
 * starts. The success page credits the wallet by writing a new Balance to the user's database
 * record, then returns to the home screen. The cancel page shows a failure toast and returns home.
 * Phone, mail and WhatsApp links open in outside apps while the WebView steps back.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.midalix.use.AddMoneyActivity;
import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

public class PaymentWebViewClient extends WebViewClient {
  final AddMoneyActivity moneyActivity;
  public PaymentWebViewClient(AddMoneyActivity moneyActivity2) {
    moneyActivity = moneyActivity2;
  }
  public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
    // Matching uses contains, so the success address still matches with query parameters or inside
    // a longer URL.
    if (str.contains("https://ebdpay.top/success.php")) {
      AddMoneyActivity.setHistory(moneyActivity, new HashMap());
      // Balance is the wallet balance plus the "amount" extra, truncated to a whole number: 150.0
      // plus "50.75" gives 200.75, stored as "200". A missing or non-numeric extra makes
      // parseDouble throw.
      AddMoneyActivity.getHistory(moneyActivity).put("Balance", String.valueOf((long) (AddMoneyActivity.getWalletBalance(moneyActivity) + Double.parseDouble(moneyActivity.getIntent().getStringExtra("amount")))));
      // updateChildren writes only the Balance key under the user's e-mail-derived key and leaves
      // the record's other fields as they are.
      AddMoneyActivity.getDatabaseRef(moneyActivity).child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(AddMoneyActivity.getHistory(moneyActivity));
      AddMoneyActivity.getHistory(moneyActivity).clear();
      AppUtils.showToast(moneyActivity.getApplicationContext(), "Payment Successful ✅✅");
      AddMoneyActivity.createIntent(moneyActivity).setClass(moneyActivity.getApplicationContext(), NrNuruddinHomeActivity.class);
      moneyActivity.startActivity(AddMoneyActivity.createIntent(moneyActivity));
    }
    if (str.contains("https://ebdpay.top/cancel.php")) {
      AppUtils.showToast(moneyActivity.getApplicationContext(), "Payment Failed ⚠️⚠️");
      AddMoneyActivity.createIntent(moneyActivity).setClass(moneyActivity.getApplicationContext(), NrNuruddinHomeActivity.class);
      moneyActivity.startActivity(AddMoneyActivity.createIntent(moneyActivity));
    }
    // Phone, mail and WhatsApp links are handed to outside apps
    if (str.contains("tel:")) {
      AddMoneyActivity.createIntent(moneyActivity).setAction("android.intent.action.VIEW");
      AddMoneyActivity.createIntent(moneyActivity).setData(Uri.parse(str));
      moneyActivity.startActivity(AddMoneyActivity.createIntent(moneyActivity));
      // goBack keeps the WebView from staying on the link URL once the outside app has been
      // launched.
      AddMoneyActivity.getWebView(moneyActivity).goBack();
    } else if (str.contains("mailto")) {
      AddMoneyActivity.createIntent(moneyActivity).setAction("android.intent.action.VIEW");
      AddMoneyActivity.createIntent(moneyActivity).setData(Uri.parse(str));
      moneyActivity.startActivity(AddMoneyActivity.createIntent(moneyActivity));
      AddMoneyActivity.getWebView(moneyActivity).goBack();
    } else if (str.contains("whatsapp://send/?")) {
      AddMoneyActivity.createIntent(moneyActivity).setAction("android.intent.action.VIEW");
      AddMoneyActivity.createIntent(moneyActivity).setData(Uri.parse(str));
      moneyActivity.startActivity(AddMoneyActivity.createIntent(moneyActivity));
      AddMoneyActivity.getWebView(moneyActivity).goBack();
    }
    super.onPageStarted(webView, str, bitmap);
  }
  public void onPageFinished(WebView webView, String str) {
    super.onPageFinished(webView, str);
  }
}
