/*
 * Robolectric tests that drive the history, profile and refer screens as a signed-in user, with
 * data seeded through the TestData helpers. Each test signs in a fresh account, writes any records
 * it needs, builds the activity with setup and then calls idle. Idling lets pending reads and
 * writes finish before the test asserts on views, toasts or stored records. shownStatuses turns a
 * list's adapter into one string of its visible rows, so a whole tab can be checked in one
 * assertion.
 */
package com.midalix.use;

import static com.midalix.use.TestData.idle;
import static com.midalix.use.TestData.put;
import static com.midalix.use.TestData.read;
import static com.midalix.use.TestData.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** History, profile and refer screens, as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Signs in a new account "<number>@gmail.com" (password "secret123") with a user record that keeps the password. */
    private static void user(String number, String name) {
        // The extra "Password" field gives the user record the same password the account signs in
        // with, and the password-change test relies on "secret123" passing the old-password check.
        signIn(number, "Name", name, "Password", "secret123");
    }

    private static void request(String path, String trxId, String number, String amount, String status) {
        // Each record is keyed by its TrxID under the given path and gets one fixed time. A second
        // call with the same path and trxId overwrites the first.
        put(path + "/" + trxId, "TrxID", trxId, "Number", number, "Amount", amount, "Status", status, "Time", "2026-12-16 09:00:00 AM");
    }

    /** The rows of a list whose card shows, each as its status text. */
    private static String shownStatuses(ListView list) {
        // The adapter may hold rows that the screen hides, so the count of rows can be larger than
        // the number of rows this method returns.
        ListAdapter adapter = list.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as the recycled view makes the adapter build a fresh row for every
            // index, so visibility set for one row cannot leak into the next.
            View row = adapter.getView(i, null, list);
            // A row counts only when its card is VISIBLE; rows whose card is hidden or gone are
            // left out of the string.
            if (row.findViewById(R.id.cv).getVisibility() == View.VISIBLE) {
                // Each shown row adds its text plus ';', so one visible pending row yields "+
                // Pending;".
                sb.append(((TextView) row.findViewById(R.id.trxIDedt)).getText()).append(';');
            }
        }
        return sb.toString();
    }

    @Test
    public void historyShowsOwnRequestsInTwoTabs() {
        // Four requests go in, two under each path: in each pair, one belongs to the signed-in
        // number and one to another number.
        user("01811111111", "Karim");
        request("XeRoX_AddMoney", "ADD0000001", "01811111111", "100", "Pending");
        request("XeRoX_AddMoney", "ADD0000002", "01899999999", "500", "Complete");
        request("XeRoX_Withdraw", "WDR0000001", "01811111111", "200", "Complete");
        request("XeRoX_Withdraw", "WDR0000002", "01899999999", "300", "Failed");

        NrNuruddinHistoryActivity history = Robolectric.buildActivity(NrNuruddinHistoryActivity.class).setup().get();
        idle();
        ListView addMoney = history.findViewById(R.id.listHistoryxerVenu);
        ListView withdraw = history.findViewById(R.id.addmoneylistvqxsuOox);

        // The add-money tab is in front at start, with the user's own request only.
        assertEquals(View.VISIBLE, addMoney.getVisibility());
        assertEquals(View.GONE, withdraw.getVisibility());
        // The adapter holds both add-money records, including the other number's request. Only the
        // signed-in user's row shows, so the count is 2 while the shown string has one entry.
        assertEquals(2, addMoney.getAdapter().getCount());
        // ADD0000002 belongs to another number, so its card is hidden and only the user's pending
        // request appears.
        assertEquals("+ Pending;", shownStatuses(addMoney));

        // Tapping the withdraw tab swaps which list is visible; idle lets the switch and any
        // reload finish.
        history.findViewById(R.id.layoutWithdrawnlbsfnmossA).performClick();
        idle();
        assertEquals(View.GONE, addMoney.getVisibility());
        assertEquals(View.VISIBLE, withdraw.getVisibility());
        // The other number's failed withdrawal stays hidden, leaving only the user's completed
        // one.
        assertEquals("+ Complete;", shownStatuses(withdraw));

        // Tapping the add-money tab brings the first list back to the front and hides the withdraw
        // list again.
        history.findViewById(R.id.layoutAddmoneyFairaxeFErox).performClick();
        idle();
        assertEquals(View.VISIBLE, addMoney.getVisibility());
        assertEquals(View.GONE, withdraw.getVisibility());
    }

    @Test
    public void profileShowsUserAndUpdatesPlayerName() {
        user("01822222222", "Rahim");
        NrNuruddinProfileActivity profile = Robolectric.buildActivity(NrNuruddinProfileActivity.class).setup().get();
        idle();
        EditText name = profile.findViewById(R.id.nameInput);
        // The phone field shows the account's number, which is also the key of its user record.
        assertEquals("01822222222", ((EditText) profile.findViewById(R.id.phoneInput)).getText().toString());
        assertEquals("Rahim", name.getText().toString());

        name.setText("RahimFF");
        // An update writes the new name into the "Player Name" field of XeRoX_Users/<number>, and
        // idle lets that write finish before the record is read.
        profile.findViewById(R.id.update).performClick();
        idle();
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("RahimFF", read("XeRoX_Users/01822222222").get("Player Name"));

        name.setText("");
        // An empty name is refused with a toast straight after the click, with no idle, so the
        // check runs before any database call.
        profile.findViewById(R.id.update).performClick();
        assertEquals("Fill all the details ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordChangeChecksOldAndLengthThenChangesTheSignIn() {
        user("01833333333", "Sakib");
        NrNuruddinProfileActivity profile = Robolectric.buildActivity(NrNuruddinProfileActivity.class).setup().get();
        idle();
        EditText oldPassword = profile.findViewById(R.id.addressInput);
        EditText newPassword = profile.findViewById(R.id.passwordInput);
        View change = profile.findViewById(R.id.edit);

        // The checks run in order: old password present, old password correct, then new password
        // length. Each failure shows its toast at once.
        change.performClick();
        assertEquals("Enter Old Password", ShadowToast.getTextOfLatestToast());
        oldPassword.setText("wrongpass1");
        newPassword.setText("newsecret99");
        change.performClick();
        assertEquals("Old Password Wrong", ShadowToast.getTextOfLatestToast());
        oldPassword.setText("secret123");
        // "short" has 5 characters, below the 8 the screen requires.
        newPassword.setText("short");
        change.performClick();
        assertEquals("Password Is Minimum 8 Digits", ShadowToast.getTextOfLatestToast());

        newPassword.setText("newsecret99");
        change.performClick();
        idle();
        // Success shows "Password Changed" and never the profile-update text, so the two buttons
        // report through separate messages.
        assertEquals("Password Changed", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("Password Updated Successfully"));
        // Signing out and back in with the new password checks that the sign-in password itself
        // changed. Reading isSuccessful right away assumes this sign-in task is already complete
        // when it is returned.
        FirebaseAuth.getInstance().signOut();
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("01833333333@gmail.com", "newsecret99").isSuccessful());
    }

    @Test
    public void referSharesTheAppLinkThroughTheChooser() {
        user("01844444444", "Tamim");
        // The admin record supplies the link that the share text must end with.
        put("XeRoX_Admin/XeRoX_Admin", "APP LINK", "https://example.org/app.apk");

        NrNuruddinReferActivity refer = Robolectric.buildActivity(NrNuruddinReferActivity.class).setup().get();
        idle();
        // The referrer field shows the signed-in user's stored name.
        assertEquals("Tamim", ((TextView) refer.findViewById(R.id.referrer)).getText().toString());

        refer.findViewById(R.id.share).performClick();
        // The share button starts a chooser, and the intent it will send is carried inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the end of the text is checked, so any wording before "Download Link:" can change
        // without breaking this test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("Download Link:\nhttps://example.org/app.apk"));
    }
}
