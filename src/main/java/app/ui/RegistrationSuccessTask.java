/*
 * Finishes a successful registration. It hides progress, shows a toast, opens the home activity
 * and closes the signup screen.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinSignupActivity;

class RegistrationSuccessTask implements Runnable {
    final DelayedUiTask owner;

    RegistrationSuccessTask(DelayedUiTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.signupActivity.showProgress(false);
        AppUtils.showToast(this.owner.owner.signupActivity.getApplicationContext(), "Registration Successful");
        // The activity's stored intent is pointed at the home activity before it is started.
        NrNuruddinSignupActivity.getHomeIntent(this.owner.owner.signupActivity).setClass(this.owner.owner.signupActivity.getApplicationContext(), NrNuruddinHomeActivity.class);
        this.owner.owner.signupActivity.startActivity(NrNuruddinSignupActivity.getHomeIntent(this.owner.owner.signupActivity));
        this.owner.owner.signupActivity.overridePendingTransition(17432576, 17432577);
        // Finishing removes the signup screen from the back stack, so Back does not return to it.
        this.owner.owner.signupActivity.finish();
    }
}
