/*
 * Each test starts from the same state: setUp starts WebStandIn, grants storage and notification
 * permissions on the shadow application, and signs out of FirebaseAuth. Screens are driven by
 * typing into EditTexts and performing clicks. idle() then runs the database events, task
 * listeners and UI work posted to the main looper. Where the app works on other threads before
 * starting a screen, awaitStarted polls for the next started activity. Results are read back from
 * toasts, started intents, alarms, notifications and the database through TestData.read.
 */
package com.midalix.use;

import static com.midalix.use.TestData.awaitStarted;
import static com.midalix.use.TestData.idle;
import static com.midalix.use.TestData.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;

import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.CrashHandler;
import standin.WebStandIn;

/** Launch, sign-up, log-in, sign-out, the crash screen and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The Robolectric application, used for permission grants, system services and the queue of
     * started activities.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        WebStandIn.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        // Runs last in setUp so every test begins with no user signed in, which the launch tests
        // rely on to reach the sign-up screen.
        FirebaseAuth.getInstance().signOut();
    }


    /**
     * Only works on explicit intents; an intent without a component makes getComponent() null and
     * the call throws.
     */
    private static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private NrNuruddinSignupActivity signupScreen() {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // click handlers are wired before the test uses it.
        return Robolectric.buildActivity(NrNuruddinSignupActivity.class).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the latest toast shown so far, which can be one from an earlier click if this click
     * shows none.
     */
    private static String toastAfterClick(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Neither waits for a started screen nor returns a result; callers follow with awaitStarted or
     * read the latest toast.
     */
    private void login(String number, String password) {
        NrNuruddinSignupActivity a = signupScreen();
        type(a, R.id.start_number, number);
        type(a, R.id.start_password, password);
        a.findViewById(R.id.start_login).performClick();
        idle();
    }

    private static void createAccount(String number, String password) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(number + "@gmail.com", password);
        idle();
    }

    @Test
    public void launchWithoutUserOpensSignupScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // awaitStarted gives up after 200 passes of 50 ms, about 10 seconds, and fails with "no
        // screen started".
        Intent next = awaitStarted();
        assertEquals(NrNuruddinSignupActivity.class.getName(), className(next));
        assertTrue(main.isFinishing());
    }

    @Test
    public void launchSignedInOpensHome() throws Exception {
        // No signOut follows, so the new account is still current when MainActivity starts and it
        // is expected to route to home.
        createAccount("01711111111", "password1");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(NrNuruddinHomeActivity.class.getName(), className(awaitStarted()));
    }

    @Test
    public void connectivityFailureShowsNoConnectionDialogAndRetryRepeatsTheCheck() throws Exception {
        // Stopped before MainActivity is built, so the first check it runs is expected to fail.
        WebStandIn.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = null;
        // Same bound as awaitStarted, 200 × 50 ms; idle runs first on each pass so a dialog posted
        // from another thread gets shown before it is looked up.
        for (int i = 0; i < 200 && dialog == null; i++) {
            idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            Thread.sleep(50);
        }
        assertNotNull(dialog);
        assertEquals("NO CONNECTION!", shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
        // Started again before the retry click, so the repeated check succeeds; with no user
        // signed in, the sign-up screen is expected next.
        WebStandIn.start();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(NrNuruddinSignupActivity.class.getName(), className(awaitStarted()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void signupWritesUserRecordAndOpensHome() throws Exception {
        NrNuruddinSignupActivity a = signupScreen();
        // start_create_account is clicked before the sign-up fields are filled, as in
        // signupFieldChecks.
        a.findViewById(R.id.start_create_account).performClick();
        type(a, R.id.start_first_name, "Rahim");
        type(a, R.id.start_number, "01722222222");
        type(a, R.id.start_password, "password2");
        ((android.widget.CheckBox) a.findViewById(R.id.start_terms)).setChecked(true);
        a.findViewById(R.id.start_signup).performClick();
        assertEquals(NrNuruddinHomeActivity.class.getName(), className(awaitStarted()));
        assertEquals("Registration Successful", ShadowToast.getTextOfLatestToast());
        assertEquals("01722222222@gmail.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // The record is keyed by the bare number under XeRoX_Users, and every field is a string,
        // including "0" for Balance and "False" for UsersBan.
        Map<String, Object> user = read("XeRoX_Users/01722222222");
        assertEquals("Rahim", user.get("Name"));
        assertEquals("01722222222", user.get("Number"));
        assertEquals("False", user.get("UsersBan"));
        assertEquals("0", user.get("Balance"));
    }

    @Test
    public void signupFieldChecks() {
        NrNuruddinSignupActivity a = signupScreen();
        a.findViewById(R.id.start_create_account).performClick();
        // Each click fails on the first unmet check; the next line fixes that field, so the
        // messages come in the order the checks run.
        assertEquals("Enter Your First Name", toastAfterClick(a, R.id.start_signup));
        type(a, R.id.start_first_name, "Karim");
        assertEquals("Enter Your Number", toastAfterClick(a, R.id.start_signup));
        // "02733333333" has 11 digits and is still refused, while "0173333333" passes this check
        // and fails only on its 10-digit length.
        type(a, R.id.start_number, "02733333333");
        assertEquals("Invalid Number", toastAfterClick(a, R.id.start_signup));
        type(a, R.id.start_number, "0173333333");
        assertEquals("Enter 11 Digits Number", toastAfterClick(a, R.id.start_signup));
        type(a, R.id.start_number, "01733333333");
        assertEquals("Enter Your Password", toastAfterClick(a, R.id.start_signup));
        // "short" has 5 characters, under the 8 the message asks for.
        type(a, R.id.start_password, "short");
        assertEquals("Password Minimum 8 Digits", toastAfterClick(a, R.id.start_signup));
        type(a, R.id.start_password, "password3");
        assertEquals("Please Agree Terms and Conditions and Privacy Policy", toastAfterClick(a, R.id.start_signup));
    }

    @Test
    public void loginOpensHome() throws Exception {
        createAccount("01744444444", "password4");
        FirebaseAuth.getInstance().signOut();
        login("01744444444", "password4");
        assertEquals(NrNuruddinHomeActivity.class.getName(), className(awaitStarted()));
        assertEquals("Login Successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginUnknownUserAndWrongPassword() {
        createAccount("01755555555", "password5");
        FirebaseAuth.getInstance().signOut();
        // "01700000009" was never registered, so no account matches it.
        login("01700000009", "password5");
        assertEquals("No Users Found", ShadowToast.getTextOfLatestToast());
        login("01755555555", "wrongpass");
        assertEquals("Invalid Password", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt leaves a user signed in.
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void signOutOpensSignupScreen() throws Exception {
        createAccount("01766666666", "password6");
        // The account created just before is still signed in while the home screen loads.
        NrNuruddinHomeActivity home = Robolectric.buildActivity(NrNuruddinHomeActivity.class).setup().get();
        idle();
        home.findViewById(R.id.linearLayout68).performClick();
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
        // The started intent is read at once, without awaitStarted, so the screen must be started
        // during the click itself.
        assertEquals(NrNuruddinSignupActivity.class.getName(), className(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void uncaughtExceptionSchedulesDebugScreenWithTheTrace() {
        // The app is expected to have installed CrashHandler as the default handler by the time
        // the test runs.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // The handler ends the process with System.exit; here that call is refused instead.
        System.setSecurityManager(new SecurityManager() {
            // Both permission checks are no-ops, so only exit is refused and the later
            // setSecurityManager(null) is still allowed; installing a SecurityManager at run time
            // needs a JVM that still permits it.
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            // The SecurityException thrown by checkExit is swallowed as expected, and finally
            // removes the manager so that later code can exit normally.
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("start-test-crash"));
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The crash is expected to leave an alarm whose PendingIntent targets DebugActivity; with
        // no alarm scheduled, getNextScheduledAlarm() gives null and this line throws.
        Intent intent = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(DebugActivity.class.getName(), className(intent));
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, intent).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The debug screen is expected to show the crash's message, "start-test-crash", in its
        // dialog.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("start-test-crash"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button is expected to close the debug screen.
        assertTrue(debug.isFinishing());
    }

    @Test
    public void dataMessageBecomesNotificationOnChannel() {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        HashMap<String, String> data = new HashMap<>();
        data.put("title", "New Match");
        data.put("body", "Room opens at 9 PM");
        // An empty image value; the title, body and id are the fields the assertions follow.
        data.put("image", "");
        data.put("id", "42");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first notification posted; with none posted, the list is empty and get
        // throws.
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("channelID", n.getChannelId());
        assertEquals("New Match", n.extras.getString(Notification.EXTRA_TITLE));
        // Tapping the notification is expected to open MainActivity.
        assertEquals(MainActivity.class.getName(), className(shadowOf(n.contentIntent).getSavedIntent()));
    }
}
