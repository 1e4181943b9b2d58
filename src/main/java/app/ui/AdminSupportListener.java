/*
 * Listens for child events and keeps the signup screen's support contact in step with the
 * "XeRoX_Admin" child. When that child is added or changed, its "Support" value is passed to
 * NrNuruddinSignupActivity.setSupportContact. When it is removed, the contact is cleared to an
 * empty string. A cancelled listen shows the error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinSignupActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class AdminSupportListener implements ChildEventListener {

    /**
     * Screen whose support contact is updated; it also supplies the application context for error
     * toasts.
     */
    final NrNuruddinSignupActivity activity;

    public AdminSupportListener(NrNuruddinSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

        GenericTypeIndicator<HashMap<String, Object>> t = new SignupMapType2(this);

        String key = dataSnapshot.getKey();
        // The type token keeps the generic map type, so getValue can return field names mapped to
        // their values.
        HashMap<String, Object> permission = dataSnapshot.getValue(t);

        // Only the "XeRoX_Admin" child with a "Support" field counts; other children, or one
        // without that field, leave the contact as it is.
        if (key.equals("XeRoX_Admin") && permission.containsKey("Support")) {
            // toString turns the stored value, whether number or text, into the contact string.
            String adminNumber = permission.get("Support").toString();

            NrNuruddinSignupActivity.setSupportContact(activity, adminNumber);

        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        GenericTypeIndicator<HashMap<String, Object>> t = new AdminMapType2(this);

        String key = dataSnapshot.getKey();
        HashMap<String, Object> permission = dataSnapshot.getValue(t);

        // Same test as onChildAdded, so an edit to the admin entry replaces the shown contact.
        if (key.equals("XeRoX_Admin") && permission.containsKey("Support")) {
            String adminNumber = permission.get("Support").toString();

            NrNuruddinSignupActivity.setSupportContact(activity, adminNumber);

        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

        GenericTypeIndicator<HashMap<String, Object>> t = new SignupMapType3(this);

        String key = dataSnapshot.getKey();
        HashMap<String, Object> permission = dataSnapshot.getValue(t);

        if (key.equals("XeRoX_Admin") && permission.containsKey("Support")) {
            // The removed snapshot still holds its old data, so the check above works before the
            // contact is reset.
            NrNuruddinSignupActivity.setSupportContact(activity, "");

        }
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        int code = databaseError.getCode();
        String message = databaseError.getMessage();
        // A failed or denied listen is reported with the database's own message.
        AppUtils.showToast(activity.getApplicationContext(), message);
    }
}
