/*
 * Listens to a Firebase Realtime Database node for the refer screen and copies the APP LINK value
 * of one fixed child into the activity's referral code. Added and changed children go through the
 * same check, so later edits to that entry replace the stored code. Removals and moves change
 * nothing. When the listener is cancelled, the database error message is shown as a toast.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalix.use.NrNuruddinReferActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class ReferChildListener implements ChildEventListener {
    final NrNuruddinReferActivity activity;

    public ReferChildListener(NrNuruddinReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        // Each callback builds its own type token, because generic erasure stops getValue from
        // learning HashMap<String, Object> from a class literal.
        ReferTypeToken ref = new ReferTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> name = snapshot.getValue(ref);
        // Only the child whose key is "XeRoX_Admin" is read, and only when its map holds an "APP
        // LINK" entry. Every other child leaves the referral code as it was.
        if (key.equals("XeRoX_Admin") && name.containsKey("APP LINK")) {
            NrNuruddinReferActivity.setReferralCode(activity,name.get("APP LINK").toString());
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
        ReferMapIndicatorU ref = new ReferMapIndicatorU(this);
        String key = snapshot.getKey();
        HashMap<String, Object> name = snapshot.getValue(ref);
        // Same rule as for added children, so an edit to that entry replaces the stored referral
        // code.
        if (key.equals("XeRoX_Admin") && name.containsKey("APP LINK")) {
            NrNuruddinReferActivity.setReferralCode(activity,name.get("APP LINK").toString());
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        ReferMapType ref = new ReferMapType(this);
        String key = snapshot.getKey();
        HashMap<String, Object> name = snapshot.getValue(ref);
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        // Only the message reaches the user. The numeric error code is read but not shown.
        int code = error.getCode();
        String message = error.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), message);
    }
}
