package com.midalix.use;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** History, profile and refer screens (issue 8, jobs 5-7), as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in a new account "<number>@gmail.com" and writes its user record. */
    private static void signIn(String number, String password, String name) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(number + "@gmail.com", password);
        Map<String, Object> user = new HashMap<>();
        user.put("Number", number);
        user.put("Name", name);
        user.put("Password", password);
        FirebaseDatabase.getInstance().getReference("XeRoX_Users").child(number).updateChildren(user);
        idle();
    }

    private static void request(String path, String trxId, String number, String amount, String status) {
        Map<String, Object> r = new HashMap<>();
        r.put("TrxID", trxId);
        r.put("Number", number);
        r.put("Amount", amount);
        r.put("Status", status);
        r.put("Time", "2026-12-16 09:00:00 AM");
        FirebaseDatabase.getInstance().getReference(path).child(trxId).updateChildren(r);
    }

    private static HashMap<String, Object> read(String path) {
        final HashMap<String, Object>[] out = new HashMap[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot s) { out[0] = s.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {}); }
            @Override public void onCancelled(DatabaseError e) { }
        });
        idle();
        return out[0];
    }

    /** The rows of a list whose card shows, each as its status text. */
    private static String shownStatuses(ListView list) {
        ListAdapter adapter = list.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (row.findViewById(R.id.cv).getVisibility() == View.VISIBLE) {
                sb.append(((TextView) row.findViewById(R.id.trxIDedt)).getText()).append(';');
            }
        }
        return sb.toString();
    }

    @Test
    public void historyShowsOwnRequestsInTwoTabs() {
        signIn("01811111111", "secret123", "Karim");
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
        assertEquals(2, addMoney.getAdapter().getCount());
        assertEquals("+ Pending;", shownStatuses(addMoney));

        history.findViewById(R.id.layoutWithdrawnlbsfnmossA).performClick();
        idle();
        assertEquals(View.GONE, addMoney.getVisibility());
        assertEquals(View.VISIBLE, withdraw.getVisibility());
        assertEquals("+ Complete;", shownStatuses(withdraw));

        history.findViewById(R.id.layoutAddmoneyFairaxeFErox).performClick();
        idle();
        assertEquals(View.VISIBLE, addMoney.getVisibility());
        assertEquals(View.GONE, withdraw.getVisibility());
    }

    @Test
    public void profileShowsUserAndUpdatesPlayerName() {
        signIn("01822222222", "secret123", "Rahim");
        NrNuruddinProfileActivity profile = Robolectric.buildActivity(NrNuruddinProfileActivity.class).setup().get();
        idle();
        EditText name = profile.findViewById(R.id.nameInput);
        assertEquals("01822222222", ((EditText) profile.findViewById(R.id.phoneInput)).getText().toString());
        assertEquals("Rahim", name.getText().toString());

        name.setText("RahimFF");
        profile.findViewById(R.id.update).performClick();
        idle();
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("RahimFF", read("XeRoX_Users/01822222222").get("Player Name"));

        name.setText("");
        profile.findViewById(R.id.update).performClick();
        assertEquals("Fill all the details ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordChangeChecksOldAndLengthThenChangesTheSignIn() {
        signIn("01833333333", "secret123", "Sakib");
        NrNuruddinProfileActivity profile = Robolectric.buildActivity(NrNuruddinProfileActivity.class).setup().get();
        idle();
        EditText oldPassword = profile.findViewById(R.id.addressInput);
        EditText newPassword = profile.findViewById(R.id.passwordInput);
        View change = profile.findViewById(R.id.edit);

        change.performClick();
        assertEquals("Enter Old Password", ShadowToast.getTextOfLatestToast());
        oldPassword.setText("wrongpass1");
        newPassword.setText("newsecret99");
        change.performClick();
        assertEquals("Old Password Wrong", ShadowToast.getTextOfLatestToast());
        oldPassword.setText("secret123");
        newPassword.setText("short");
        change.performClick();
        assertEquals("Password Is Minimum 8 Digits", ShadowToast.getTextOfLatestToast());

        newPassword.setText("newsecret99");
        change.performClick();
        idle();
        assertEquals("Password Changed", ShadowToast.getTextOfLatestToast());
        FirebaseAuth.getInstance().signOut();
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("01833333333@gmail.com", "newsecret99").isSuccessful());
    }

    @Test
    public void referSharesTheAppLinkThroughTheChooser() {
        signIn("01844444444", "secret123", "Tamim");
        Map<String, Object> admin = new HashMap<>();
        admin.put("APP LINK", "https://example.org/app.apk");
        FirebaseDatabase.getInstance().getReference("XeRoX_Admin").child("XeRoX_Admin").updateChildren(admin);

        NrNuruddinReferActivity refer = Robolectric.buildActivity(NrNuruddinReferActivity.class).setup().get();
        idle();
        assertEquals("Tamim", ((TextView) refer.findViewById(R.id.referrer)).getText().toString());

        refer.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("Download Link:\nhttps://example.org/app.apk"));
    }
}
