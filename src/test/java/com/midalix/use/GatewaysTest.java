/*
 * Robolectric tests of the deposit path, from the amount screen through the payment screens to the
 * balance update. The amount screen checks the sum and opens the payment activity. That activity
 * asks a payment gateway to create a payment and loads the returned page in a WebView, and the
 * page callbacks of its WebViewClient then credit or leave the balance. setUp starts WebStandIn
 * and seeds both gateway settings records. The tests compare the calls recorded there against
 * those settings and read balances back from XeRoX_Users/<number>.
 */
package com.midalix.use;

import static com.midalix.use.TestData.awaitStarted;
import static com.midalix.use.TestData.idle;
import static com.midalix.use.TestData.put;
import static com.midalix.use.TestData.read;
import static com.midalix.use.TestData.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.RecordedRequest;

import standin.WebStandIn;

/** Deposits through the two payment gateways, and BohudorActivity. */
@RunWith(RobolectricTestRunner.class)
public class GatewaysTest {

    /**
     * The application whose shadow reports which activities the screens started.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before every test, so that the HTTP calls the activities make are recorded and
        // can later be taken back as RecordedRequest.
        WebStandIn.start();
        app = RuntimeEnvironment.getApplication();
        // Both records set minimum_add to 50, so a 49 or a 20 is refused. Each also holds the API
        // key, email and name that the tests expect in the create-payment calls.
        put("NrAutoPayBD/nr_payment", "minimum_add", "50", "Nr_Api_Key", "key-1", "Nr_Gmail", "shop@gmail.com", "Nr_Name", "Shop");
        put("ebdpay/ebdpay_payment", "minimum_add", "50", "ebdpay_Api_Key", "key-2", "ebdpay_Gmail", "ebd@gmail.com", "ebdpay_Name", "Ebd");
    }

    /** Signs a new user in with this balance. */
    private static void user(String number, String balance) {
        signIn(number, "Name", "User", "Balance", balance);
    }

    private static String balanceOf(String number) {
        // String.valueOf turns whatever is stored, or null, into text, so balances compare as
        // strings such as "300".
        return String.valueOf(read("XeRoX_Users/" + number).get("Balance"));
    }


    /** The next create-payment call that reached the gateway stand-in with this method. */
    private static RecordedRequest created(String method) throws Exception {
        // Requests are taken in arrival order, and any non-matching ones are thrown away. A
        // request consumed here cannot be found by a later call. The loop ends when takeRequest
        // returns null.
        for (RecordedRequest r = WebStandIn.takeRequest(); r != null; r = WebStandIn.takeRequest()) {
            if (r.getMethod().equals(method) && r.getRequestUrl().encodedPath().equals("/api/payment/create")) {
                return r;
            }
        }
        throw new AssertionError("no " + method + " create-payment call");
    }

    private static void click(Activity a, int id, String amount) {
        ((EditText) a.findViewById(R.id.amount_input)).setText(amount);
        a.findViewById(id).performClick();
        idle();
    }

    @Test
    public void amountScreenShowsBalanceAndOpensPaymentWithAmount() {
        user("01700000001", "200");
        Activity a = Robolectric.buildActivity(NrNuruddinAmountActivity.class).setup().get();
        idle();
        // The label is the escaped sign followed by the stored balance of 200.
        assertEquals("\u09F3200", ((TextView) a.findViewById(R.id.amount_label)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.deposit_button).getVisibility());
        // 100 is at least the minimum of 50, so the click opens the next screen and passes the
        // amount along as text.
        click(a, R.id.deposit_button, "100");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NrautopaybdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("100", next.getStringExtra("amount"));
    }

    @Test
    public void amountScreenRejectsEmptyAndTooSmallAmounts() {
        user("01700000002", "200");
        Activity a = Robolectric.buildActivity(NrNuruddinAmountActivity.class).setup().get();
        idle();
        // An empty field gives "Type Amount", and 49 is one below the minimum of 50. Neither
        // starts an activity, which the null check confirms.
        click(a, R.id.deposit_button, "");
        assertEquals("Type Amount", ShadowToast.getTextOfLatestToast());
        click(a, R.id.deposit_button, "49");
        assertEquals("MINIMUM DEPOSIT \u09F350", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void paymentScreenAsksGatewayAndLoadsItsPaymentPage() throws Exception {
        user("01700000003", "200");
        NrautopaybdActivity a = Robolectric.buildActivity(NrautopaybdActivity.class,
                new Intent(app, NrautopaybdActivity.class).putExtra("amount", "100")).setup().get();
        WebView web = NrautopaybdActivity.getWebView(a);
        // The gateway reply arrives on another thread, so the test polls up to 200 times at 50 ms
        // each, about ten seconds. On each round it idles the main looper until "payment_url"
        // appears in the activity's data.
        for (int i = 0; i < 200 && !NrautopaybdActivity.getUserData(a).containsKey("payment_url"); i++) {
            idle();
            Thread.sleep(50);
        }
        String payUrl = String.valueOf(NrautopaybdActivity.getUserData(a).get("payment_url"));
        assertTrue(payUrl, payUrl.startsWith("https://"));
        // The WebView must have loaded exactly the URL the gateway returned.
        assertEquals(payUrl, shadowOf(web).getLastLoadedUrl());
        // The first gateway call is a GET that carries the API key, email and amount as query
        // parameters.
        RecordedRequest r = created("GET");
        assertEquals("pay.payments.example", r.getHeader("Host"));
        assertEquals("key-1", r.getRequestUrl().queryParameter("api_key"));
        assertEquals("shop@gmail.com", r.getRequestUrl().queryParameter("cus_email"));
        assertEquals("100", r.getRequestUrl().queryParameter("amount"));
        // Opening the payment page alone does not change the balance.
        assertEquals("200", balanceOf("01700000003"));
    }

    @Test
    public void paymentPageClientCreditsOnSuccessOnlyAndLeavesOnCancel() throws Exception {
        user("01700000004", "200");
        NrautopaybdActivity a = Robolectric.buildActivity(NrautopaybdActivity.class,
                new Intent(app, NrautopaybdActivity.class).putExtra("amount", "100")).setup().get();
        idle();
        WebView web = NrautopaybdActivity.getWebView(a);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A checkout URL that is neither the cancel page nor the success page starts nothing.
        client.onPageStarted(web, "https://pay.payments.example/checkout/1", null);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The cancel page shows the failure toast, starts the home screen and leaves the balance
        // at 200.
        client.onPageStarted(web, "https://payments.example/cancel.php", null);
        idle();
        assertEquals("Payment Failed \u26a0\ufe0f\u26a0\ufe0f", ShadowToast.getTextOfLatestToast());
        assertEquals(NrNuruddinHomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("200", balanceOf("01700000004"));
        // A success page after the cancel still credits the amount: 200 + 100 = 300.
        client.onPageStarted(web, "https://payments.example/success.php?transactionId=1", null);
        idle();
        assertEquals("Payment Successful \u2705\u2705", ShadowToast.getTextOfLatestToast());
        assertEquals("300", balanceOf("01700000004"));
    }

    @Test
    public void ebdDepositPostsRequestAndOpensPaymentPage() throws Exception {
        user("01700000005", "200");
        EbdActivity a = Robolectric.buildActivity(EbdActivity.class).setup().get();
        idle();
        ((EditText) a.findViewById(R.id.amountInput)).setText("20");
        a.findViewById(R.id.actionButton).performClick();
        idle();
        assertEquals("MINIMUM DEPOSIT \u09F350", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.amountInput)).setText("100");
        a.findViewById(R.id.actionButton).performClick();
        // awaitStarted waits for the activity that opens once the POST reply arrives, which
        // happens off the main thread.
        Intent next = awaitStarted();
        // This gateway uses a POST with the key in the API-KEY header. Its JSON body carries the
        // name from ebdpay_Name, the amount and the success page URL.
        RecordedRequest r = created("POST");
        assertEquals("pay.ebdpay.top", r.getHeader("Host"));
        assertEquals("key-2", r.getHeader("API-KEY"));
        String body = r.getBody().readUtf8();
        assertTrue(body, body.contains("\"cus_name\":\"Ebd\"") && body.contains("\"amount\":\"100\"")
                && body.contains("\"success_url\":\"https://ebdpay.top/success.php\""));
        // The payment page URL and the amount are passed on as extras, and the balance stays at
        // 200 until a success page is reached.
        assertEquals(AddMoneyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("PayUrl").startsWith("https://"));
        assertEquals("100", next.getStringExtra("amount"));
        assertEquals("200", balanceOf("01700000005"));
    }

    @Test
    public void ebdPaymentPageCreditsBalanceOnSuccessAndReportsCancel() {
        user("01700000006", "150");
        // The screen loads the PayUrl extra as it is, without any gateway call of its own.
        Intent in = new Intent(app, AddMoneyActivity.class).putExtra("PayUrl", "https://pay.ebdpay.top/pay/1").putExtra("amount", "100");
        AddMoneyActivity a = Robolectric.buildActivity(AddMoneyActivity.class, in).setup().get();
        idle();
        WebView web = AddMoneyActivity.getWebView(a);
        assertEquals("https://pay.ebdpay.top/pay/1", shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Cancel leaves 150 unchanged, and the later success page adds the amount extra: 150 + 100
        // = 250.
        client.onPageStarted(web, "https://ebdpay.top/cancel.php", null);
        idle();
        assertEquals("Payment Failed \u26a0\ufe0f\u26a0\ufe0f", ShadowToast.getTextOfLatestToast());
        assertEquals("150", balanceOf("01700000006"));
        client.onPageStarted(web, "https://ebdpay.top/success.php", null);
        idle();
        assertEquals("Payment Successful \u2705\u2705", ShadowToast.getTextOfLatestToast());
        assertEquals("250", balanceOf("01700000006"));
    }

    @Test
    public void bohudorScreenKeepsTheBalance() {
        user("01700000007", "75");
        BohudorActivity a = Robolectric.buildActivity(BohudorActivity.class).setup().get();
        idle();
        // ReflectionHelpers reads the private field "amount", which must hold the stored balance
        // of 75 as a double.
        assertEquals(75.0, (double) ReflectionHelpers.getField(a, "amount"), 0.0);
    }
}
