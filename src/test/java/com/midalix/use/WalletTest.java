/*
 * Each test signs in a new number with given Balance and Winning strings and writes the admin node
 * whose payment numbers, minimums and video links the screens read. NrNuruddinAddMoneyActivity is
 * opened in one of three modes through the "MONEY" extra: "ADD MONEY", "WITHDRAW" or "TRANSFER".
 * Tests fill its fields, click the submit control of that mode and drain the main looper. They
 * then check the request record under XeRoX_AddMoney or XeRoX_Withdraw and the user's node.
 * Success toasts come only after a delay timer, so waitForToast polls for them.
 */
package com.midalix.use;

import static com.midalix.use.TestData.idle;
import static com.midalix.use.TestData.put;
import static com.midalix.use.TestData.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Wallet, add-money, withdraw and transfer requests, and AddActivity. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** Signs in "<number>@gmail.com" with a user record, and writes the admin's settings. */
    private static void signIn(String number, String balance, String winning) {
        // TestData.signIn creates and signs in "<number>@gmail.com" and writes
        // XeRoX_Users/<number> with Number plus these pairs, all as strings.
        TestData.signIn(number, "Name", "Karim", "Balance", balance, "Winning", winning, "FCM Token", "token-" + number);
        // Video2 is empty, so the second link button has nothing to open. The minimums 50, 100 and
        // 10 feed the minimum-amount messages checked below.
        put("XeRoX_Admin/XeRoX_Admin", "bKash Number", "01700000001", "Nagad Number", "01700000002",
                "Rocket Number", "01700000003", "Minimum Deposit", "50", "Minimum Withdraw", "100",
                "Minimum Transfer", "10", "Video1", "https://example.com/video1", "Video2", "");
    }

    /** The one request record of this user under path, or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> requestOf(String path, String number) {
        // Requests are children keyed by their TrxID, as
        // addMoneyRequestWritesPendingRecordAndDepositFlag shows.
        HashMap<String, Object> all = read(path);
        Map<String, Object> found = null;
        if (all != null) {
            for (Object r : all.values()) {
                if (number.equals(((Map<String, Object>) r).get("Number"))) {
                    // A second record with the same Number fails the test, so one submit must
                    // write exactly one request.
                    assertNull("one request only", found);
                    found = (Map<String, Object>) r;
                }
            }
        }
        return found;
    }

    /** Lets the request's delay timer (1.5-3 s) fire and its follow-up run on the main thread. */
    private static void waitForToast(String text) throws InterruptedException {
        // Up to 40 passes of 100 ms, about 4 seconds, more than the 3-second upper bound. Each
        // pass idles after sleeping so the timer's follow-up posted to the main looper can run.
        for (int i = 0; i < 40 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static NrNuruddinAddMoneyActivity money(String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NrNuruddinAddMoneyActivity.class).putExtra("MONEY", mode);
        NrNuruddinAddMoneyActivity a = Robolectric.buildActivity(NrNuruddinAddMoneyActivity.class, intent).setup().get();
        // Lets the admin and user values load into the screen before the test reads its texts.
        idle();
        return a;
    }

    private static Intent clickAndNext(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only the screen
        // started by this click, or null when the click started none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void walletShowsBalanceWinningButtonsAndLinks() {
        signIn("01911111111", "150", "80");
        // READ_EXTERNAL_STORAGE is granted before the wallet screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        NrNuruddinWalletActivity w = Robolectric.buildActivity(NrNuruddinWalletActivity.class).setup().get();
        idle();
        // The Balance string "150" is shown with the taka sign prefixed, "৳150"; Winning "80"
        // likewise appears in amountText.
        assertEquals("৳150", ((TextView) w.findViewById(R.id.balanceText)).getText().toString());
        assertEquals("৳80", ((TextView) w.findViewById(R.id.amountText)).getText().toString());

        assertEquals(NrNuruddinHistoryActivity.class.getName(), clickAndNext(w, R.id.historyButton).getComponent().getClassName());
        // Withdraw and transfer both open NrNuruddinAddMoneyActivity and differ only in the MONEY
        // extra.
        Intent withdraw = clickAndNext(w, R.id.withdrawLayout);
        assertEquals(NrNuruddinAddMoneyActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals("WITHDRAW", withdraw.getStringExtra("MONEY"));
        assertEquals("TRANSFER", clickAndNext(w, R.id.transferLayout).getStringExtra("MONEY"));
        assertEquals(EbdActivity.class.getName(), clickAndNext(w, R.id.ebdLayout).getComponent().getClassName());
        assertEquals(NrNuruddinReferActivity.class.getName(), clickAndNext(w, R.id.referLayout).getComponent().getClassName());

        Intent link = clickAndNext(w, R.id.linkLayout);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/video1", link.getDataString());
        // Video2 is "", so no screen is started and the toast appears instead.
        assertNull(clickAndNext(w, R.id.secondLinkLayout));
        assertEquals("No Link Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addMoneyRequestWritesPendingRecordAndDepositFlag() throws Exception {
        signIn("01922222222", "0", "0");
        NrNuruddinAddMoneyActivity a = money("ADD MONEY");
        // text11 shows the admin's bKash Number, "01700000001".
        assertEquals("01700000001", ((TextView) a.findViewById(R.id.text11)).getText().toString());
        assertEquals("Minimum Add Money Amount Is 50TK", ((TextView) a.findViewById(R.id.text4)).getText().toString());

        // Clicking withdrawCard here selects Nagad, as the Method checked below shows.
        a.findViewById(R.id.withdrawCard).performClick();
        type(a, R.id.input1, "01798765432");
        type(a, R.id.amountInput, "120");
        // layout7 is the submit control in ADD MONEY mode.
        a.findViewById(R.id.layout7).performClick();
        idle();

        Map<String, Object> r = requestOf("XeRoX_AddMoney", "01922222222");
        assertEquals("Pending", r.get("Status"));
        assertEquals("Add Money", r.get("Type"));
        assertEquals("Nagad", r.get("Method"));
        assertEquals("01798765432", r.get("Payment"));
        assertEquals("120", r.get("Amount"));
        assertEquals("Karim", r.get("Name"));
        // TrxID is 10 uppercase letters or digits, and the next line shows the record is stored
        // under that TrxID as its key.
        assertTrue(r.get("TrxID").toString().matches("[A-Z0-9]{10}"));
        assertEquals(r, read("XeRoX_AddMoney/" + r.get("TrxID")));
        // Submitting also sets Deposit to "True" on the user's own node.
        assertEquals("True", read("XeRoX_Users/01922222222").get("Deposit"));

        // After the delayed success toast, both input fields are expected to be empty.
        waitForToast("Add Request Send Successful");
        assertEquals("", ((EditText) a.findViewById(R.id.input1)).getText().toString());
        assertEquals("", ((EditText) a.findViewById(R.id.amountInput)).getText().toString());
    }

    @Test
    public void addMoneyRejectsBadNumberAndSmallAmount() {
        signIn("01933333333", "0", "0");
        NrNuruddinAddMoneyActivity a = money("ADD MONEY");
        // "0179876" has only 7 digits, so "Invalid Number" comes before the amount is checked.
        type(a, R.id.input1, "0179876");
        type(a, R.id.amountInput, "120");
        a.findViewById(R.id.layout7).performClick();
        assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
        type(a, R.id.input1, "01798765432");
        // 30 is below the admin's Minimum Deposit of 50.
        type(a, R.id.amountInput, "30");
        a.findViewById(R.id.layout7).performClick();
        assertEquals("Minimum Add Money Amount Is 50TK", ShadowToast.getTextOfLatestToast());
        idle();
        // Neither refused attempt may write a request.
        assertNull(requestOf("XeRoX_AddMoney", "01933333333"));
    }

    @Test
    public void withdrawChecksMinimumAndWinningThenReducesWinning() throws Exception {
        // Balance 40 and Winning 300: withdrawals are checked against Winning. 50 is under the 100
        // minimum, 400 exceeds the 300 winning, and 200 passes.
        signIn("01944444444", "40", "300");
        NrNuruddinAddMoneyActivity a = money("WITHDRAW");
        type(a, R.id.input4, "01798765432");
        type(a, R.id.input2, "50");
        a.findViewById(R.id.layout16).performClick();
        // The expected text has two spaces before "100TK"; the assertion compares it exactly.
        assertEquals("Minimum Withdraw Amount Is  100TK", ShadowToast.getTextOfLatestToast());
        type(a, R.id.input2, "400");
        a.findViewById(R.id.layout16).performClick();
        assertEquals("Your Don't Have Sufficient Balance", ShadowToast.getTextOfLatestToast());

        type(a, R.id.input2, "200");
        a.findViewById(R.id.layout16).performClick();
        idle();
        Map<String, Object> r = requestOf("XeRoX_Withdraw", "01944444444");
        assertEquals("Pending", r.get("Status"));
        assertEquals("Withdraw", r.get("Type"));
        assertEquals("200", r.get("Amount"));
        HashMap<String, Object> user = read("XeRoX_Users/01944444444");
        // Winning drops by the request at once, 300 − 200 = 100, while Balance stays at "40".
        assertEquals("100", user.get("Winning"));
        assertEquals("40", user.get("Balance"));
        assertEquals("True", user.get("Withdraw"));
        waitForToast("Withdraw Request Send Successful");
    }

    @Test
    public void transferMovesWinningToBalance() throws Exception {
        // Balance 20 and Winning 300: 500 exceeds the winning and is refused, while 100 moves
        // across.
        signIn("01955555555", "20", "300");
        NrNuruddinAddMoneyActivity a = money("TRANSFER");
        // text28 shows the Winning value, "৳300".
        assertEquals("৳300", ((TextView) a.findViewById(R.id.text28)).getText().toString());
        type(a, R.id.input3, "500");
        a.findViewById(R.id.layout30).performClick();
        assertEquals("You don't Have Sufficient Balance", ShadowToast.getTextOfLatestToast());
        type(a, R.id.input3, "100");
        a.findViewById(R.id.layout30).performClick();
        idle();
        HashMap<String, Object> user = read("XeRoX_Users/01955555555");
        assertEquals("200", user.get("Winning"));
        // Winning 300 − 100 = 200 and Balance 20 + 100 = 120, both written back as strings.
        assertEquals("120", user.get("Balance"));
        waitForToast("Transfer Successful");
    }

    @Test
    public void addActivityRequestWorksWhenStarted() throws Exception {
        signIn("01966666666", "0", "0");
        // AddActivity is built with no intent extras and still reads the admin's bKash number into
        // textview1.
        AddActivity a = Robolectric.buildActivity(AddActivity.class).setup().get();
        idle();
        assertEquals("01700000001", ((TextView) a.findViewById(R.id.textview1)).getText().toString());
        // linear_rocket selects Rocket, edittext1 takes the sender number, edittext3 the amount
        // (75, above the 50 minimum), and linear20 submits.
        a.findViewById(R.id.linear_rocket).performClick();
        type(a, R.id.edittext1, "01798765432");
        type(a, R.id.edittext3, "75");
        a.findViewById(R.id.linear20).performClick();
        idle();
        Map<String, Object> r = requestOf("XeRoX_AddMoney", "01966666666");
        assertEquals("Pending", r.get("Status"));
        assertEquals("Rocket", r.get("Method"));
        assertEquals("75", r.get("Amount"));
        assertEquals("True", read("XeRoX_Users/01966666666").get("Deposit"));
        waitForToast("Add Request Send Successful");
        assertEquals("", ((EditText) a.findViewById(R.id.edittext1)).getText().toString());
    }
}
