/*
 * Ignores all child events of the watched location, and only a cancelled listen has any effect,
 * which is to show the error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinWalletActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Attached to "Admin_XeRoX", a path nothing else in the app reads or writes; its events change
 * nothing on screen.
 */
public class AdminSettingsListener implements ChildEventListener {
    /**
     * Held so that onCancelled can reach the application context for the toast.
     */
    final NrNuruddinWalletActivity activity;

    public AdminSettingsListener(NrNuruddinWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
        // A cancellation, such as a read denied by database rules, reaches the user only as this
        // toast of the error's message.
        AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
    }
}
