/*
 * Handles the result of a Firebase password change started from the profile screen. On success it
 * writes an empty Password field into the user's database record, hides the loading display and
 * shows a confirmation toast. On failure it hides the loading display and shows the exception
 * message, except that the recent-login error is replaced by a shorter prompt.
 */
package app.ui;

import com.midalix.use.NrNuruddinProfileActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

public class PasswordChangeListener implements OnCompleteListener<Void> {
    final NrNuruddinProfileActivity activity;

    public PasswordChangeListener(NrNuruddinProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        boolean successful = task.isSuccessful();
        // When there is no exception the message falls back to an empty string, so the equals
        // check below never runs on null.
        String message = task.getException() != null ? task.getException().getMessage() : "";
        if (successful) {
            // A new map is put on the activity for each success and emptied after the update call,
            // so the activity's field holds no entries once this method returns.
            NrNuruddinProfileActivity.setProfileData(activity,new HashMap<>());
            NrNuruddinProfileActivity.getProfileData(activity).put("Password", "");
            // User records are keyed by the email without its domain
            NrNuruddinProfileActivity.getUsersRef(activity).child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))
                    .updateChildren(NrNuruddinProfileActivity.getProfileData(activity));
            NrNuruddinProfileActivity.getProfileData(activity).clear();
            activity.showLoading(false);
            AppUtils.showToast(activity.getApplicationContext(), "Password Changed");

        } else {
            activity.showLoading(false);
            // Firebase rejects the change when the last sign-in is too old
            if (message.equals("This operation is sensitive and requires recent authentication. Log in again before retrying this request.")) {
                AppUtils.showToast(activity.getApplicationContext(), "Please Logging Again");
            } else {
                AppUtils.showToast(activity.getApplicationContext(), message);
            }
        }
    }
}
