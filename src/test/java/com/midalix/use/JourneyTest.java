/*
 * Walks whole user flows across screens, starting from the launcher intent. Each test clicks the
 * app's own views and builds whichever screen gets started next. next() runs the main looper and
 * sleeps in short steps until a started intent with a component appears, then builds that activity
 * through setup. Because of this, one click helper both presses a view and returns the screen it
 * opened. Tests seed users and Clash Squad matches through TestData and check the screens' text
 * and database values along the way.
 */
package com.midalix.use;

import static com.midalix.use.TestData.idle;
import static com.midalix.use.TestData.put;
import static com.midalix.use.TestData.read;
import static com.midalix.use.TestData.signIn;
import static com.midalix.use.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.google.firebase.auth.FirebaseAuth;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.WebStandIn;

/** The cross-screen flows, walked from the launcher as a user does, clicking the app's own views. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        WebStandIn.start();
        app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted on the shadow application, so permission checks in
        // the screens report them as granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper while the app's network and timer threads work, until a screen is started; starts it. */
    private Activity next() throws Exception {
        // Tries up to 200 times, 50 ms apart (about 10 s), running the looper between tries so
        // work on other threads can finish. It fails with an AssertionError if no screen starts.
        for (int i = 0; i < 200; i++) {
            idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) { // (a null component: the system's permission prompt)
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                // The activity is built from the exact intent that was started, so it receives the
                // same extras as on a device.
                Activity a = Robolectric.buildActivity(c, intent).setup().get();
                idle();
                return a;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen started");
    }

    private Activity click(Activity a, int id) throws Exception {
        return click(a.findViewById(id));
    }

    private Activity click(View v) throws Exception {
        v.performClick();
        return next();
    }

    /** The app as the phone's launcher starts it. */
    private Activity launch() throws Exception {
        // The activity built from the launcher intent is not returned. The test gets the screen
        // that MainActivity starts next, which is sign-up or home depending on the session.
        Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        return next();
    }

    /** The bound row of a list whose item has this "Match Key". */
    private static View row(ListView list, String key) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(((Map<?, ?>) adapter.getItem(i)).get("Match Key"))) {
                // Binds the matching row with the list as its parent, so clicks on its child views
                // act as they would in the shown list.
                return adapter.getView(i, null, list);
            }
        }
        throw new AssertionError("no row " + key);
    }

    /** Signs in a user whose record holds the fields the sign-up screen writes. */
    private static void user(String number, String name, String balance) {
        // Every counter starts at "0" or "False", so each step of a journey changes a known value.
        signIn(number, "Name", name, "Balance", balance, "Winning", "0", "Total Winning", "0", "Total Played", "0",
                "Deposit", "False", "Withdraw", "False", "Statistics", "False", "UsersBan", "False");
    }

    /** A Clash Squad match as an admin writes it, at this position ("Match" or "Result"). */
    private static void match(String key, String position) {
        put("XeRoX_FreeFire/" + key, "Match Key", key, "Match Type", "Clash Squad", "Position", position, "Match Title", "Cup " + key,
                "Match Time", "16/12 10:00 PM", "Input", "2099-01-01 10:00:00", "Total Prize", "500", "Per Kill", "10",
                "Entry Fee", "20", "Entry Type", "Solo", "Version", "Mobile", "Play Map", "Bermuda", "Player Need", "50",
                "Player Join", "0", "Registration", "ON", "Room ID", "False", "Room Pass", "False", "Prize Pool", "1st 300 TK");
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void launcherToSignupToHome() throws Exception {
        // Signing out first makes the launcher route to the sign-up screen instead of home.
        FirebaseAuth.getInstance().signOut();
        Activity signup = launch();
        assertEquals(NrNuruddinSignupActivity.class, signup.getClass());
        signup.findViewById(R.id.start_create_account).performClick();
        type(signup, R.id.start_first_name, "Journey");
        type(signup, R.id.start_number, "01630000001");
        type(signup, R.id.start_password, "password1");
        // The terms view is clicked before sign-up, along with name, number and password.
        signup.findViewById(R.id.start_terms).performClick();
        Activity home = click(signup, R.id.start_signup);
        assertEquals(NrNuruddinHomeActivity.class, home.getClass());
        assertEquals("Journey", text(home, R.id.textView33));
    }

    @Test
    public void homeToListRulesAndJoinToConfirmationAndBack() throws Exception {
        user("01630000002", "Player", "50");
        match("jr1", "Match");
        Activity home = launch();
        Activity list = click(home, R.id.linearLayout38);
        assertEquals(NrNuruddinFreefireActivity.class, list.getClass());
        ListView rows = list.findViewById(R.id.lv1);
        assertEquals(View.VISIBLE, rows.getVisibility());
        // The rules button and the join button are found in separately bound rows of the same
        // list, so the row is rebound for each click.
        Activity details = click(row(rows, "jr1").findViewById(R.id.rules));
        assertEquals(NrNuruddinDetailsActivity.class, details.getClass());
        assertEquals("Cup jr1", text(details, R.id.title));

        Activity join = click(row(rows, "jr1").findViewById(R.id.match_btn));
        assertEquals(NrNuruddinJoinActivity.class, join.getClass());
        join.findViewById(R.id.addMoneyLayout).performClick();
        join.findViewById(R.id.joinButtonLayoutA).performClick();
        type(join, R.id.nameInputA, "Gamer");
        join.findViewById(R.id.actionButton).performClick();
        join.findViewById(R.id.confirmLayout).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Activity done = click(sheet.findViewById(R.id.btn_confirm));
        assertEquals(NrNuruddinJoinSuccessActivity.class, done.getClass());
        assertEquals("Gamer", text(done, R.id.textjoin4xoxrfdl1));
        // Balance 50 − fee 20 for one Solo player = 30.
        assertEquals("30", read("XeRoX_Users/01630000002").get("Balance"));
        assertEquals(NrNuruddinHomeActivity.class, click(done, R.id.linearUlqwX10xo).getClass());
    }

    @Test
    public void homeToWalletToEbdDepositToPaymentPage() throws Exception {
        user("01630000003", "Payer", "70");
        put("ebdpay/ebdpay_payment", "minimum_add", "50", "ebdpay_Api_Key", "key-j", "ebdpay_Gmail", "j@gmail.com", "ebdpay_Name", "J");
        Activity home = launch();
        // The tab is opened first, as a user would, before the wallet row is clicked.
        home.findViewById(R.id.linearLayout50).performClick();
        Activity wallet = click(home, R.id.linearLayout45);
        assertEquals(NrNuruddinWalletActivity.class, wallet.getClass());
        Activity ebd = click(wallet, R.id.ebdLayout);
        assertEquals(EbdActivity.class, ebd.getClass());
        // The amount of 100 is above the minimum_add of 50 set for the deposit.
        type(ebd, R.id.amountInput, "100");
        Activity pay = click(ebd, R.id.actionButton);
        assertEquals(AddMoneyActivity.class, pay.getClass());
        WebView web = AddMoneyActivity.getWebView((AddMoneyActivity) pay);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
        // Loading the payment page does not change the balance, which stays at 70.
        assertEquals("70", read("XeRoX_Users/01630000003").get("Balance"));
    }

    @Test
    public void homeToResultAndLeaderboard() throws Exception {
        user("01630000004", "Viewer", "0");
        match("jr2", "Result");
        put("XeRoX_Joining/jr2-1", "Match Key", "jr2", "Join", "True", "Position", "1", "Name", "Winner", "Winning", "100", "Killed", "3");
        Activity home = launch();
        home.findViewById(R.id.linearLayout51).performClick();
        // A tab and then a chip are clicked to bring up the results list before searching it for
        // jr2.
        home.findViewById(R.id.linearLayout19).performClick();
        Activity result = click(row(home.findViewById(R.id.listView3), "jr2").findViewById(R.id.parent));
        assertEquals(NrNuruddinResultActivity.class, result.getClass());
        assertEquals("Cup jr2", text(result, R.id.title));
        // The tab is switched before the player row is clicked, which opens the player screen.
        home.findViewById(R.id.linearLayout50).performClick();
        assertEquals(NrNuruddinPlayerActivity.class, click(home, R.id.linearLayout27).getClass());
    }
}
