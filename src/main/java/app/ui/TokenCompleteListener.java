/*
 * Receives the result of a Firebase Instance ID token request and, only when the task succeeded,
 * stores the token on the signup activity. A failed task leaves the stored token unchanged and
 * shows nothing to the user.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinSignupActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public class TokenCompleteListener implements OnCompleteListener<InstanceIdResult> {
    final NrNuruddinSignupActivity activity;

    public TokenCompleteListener(NrNuruddinSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            // getResult is read only inside the success branch, so a failed task's result is never
            // touched.
            NrNuruddinSignupActivity.setDeviceToken(activity,task.getResult().getToken());
        }
    }
}
