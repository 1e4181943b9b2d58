/*
 * Handles the result of Firebase sign-in. On success it schedules a RedirectTimerTask on the
 * activity's timer after a random delay. On failure it hides progress, turns two known Firebase
 * messages into short toasts and shows any other message as it is.
 */
package app.ui;

import com.midalix.use.NrNuruddinSignupActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class SignInCompleteListener2 implements OnCompleteListener<AuthResult> {
    final NrNuruddinSignupActivity activity;

    public SignInCompleteListener2(NrNuruddinSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<AuthResult> task) {
        // Becomes an empty string when there is no exception, so the equals checks below never
        // work on null.
        String message = task.getException() != null ? task.getException().getMessage() : "";
        if (task.isSuccessful()) {
            NrNuruddinSignupActivity.setRedirectTimerTask(this.activity, new RedirectTimerTask(this));
            // The delay is a random number of milliseconds from randomInt(1500, 2000), so the
            // redirect comes roughly 1.5 to 2 seconds after sign-in.
            NrNuruddinSignupActivity.getTimer(this.activity).schedule(NrNuruddinSignupActivity.getRedirectTimerTask(this.activity), AppUtils.randomInt(1500, 2000));
            return;
        }
        this.activity.showProgress(false);
        // The match needs Firebase's exact English text; any other wording falls through to the
        // raw-message toast.
        if (message.equals("There is no user record corresponding to this identifier. The user may have been deleted.")) {
            AppUtils.showToast(this.activity.getApplicationContext(), "No Users Found");
            return;
        }
        this.activity.showProgress(false);
        if (message.equals("The password is invalid or the user does not have a password.")) {
            AppUtils.showToast(this.activity.getApplicationContext(), "Invalid Password");
        } else {
            AppUtils.showToast(this.activity.getApplicationContext(), message);
        }
    }
}
