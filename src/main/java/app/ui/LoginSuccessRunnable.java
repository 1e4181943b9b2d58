/*
 * Runs on the UI thread after a RedirectTimerTask fires. It hides the signup activity's loading
 * display and confirms the login with a toast. It then points the activity's shared navigation
 * intent at the home screen, starts it with a fade, and finishes the signup activity.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinSignupActivity;

class LoginSuccessRunnable implements Runnable {
    final RedirectTimerTask owner;

    LoginSuccessRunnable(RedirectTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.showLoading(false);
        AppUtils.showToast(owner.owner.activity.getApplicationContext(), "Login Successful");
        NrNuruddinSignupActivity.getNavigationIntent(owner.owner.activity).setClass(owner.owner.activity.getApplicationContext(), NrNuruddinHomeActivity.class);
        owner.owner.activity.startActivity(NrNuruddinSignupActivity.getNavigationIntent(owner.owner.activity));
        owner.owner.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        owner.owner.activity.finish();
    }
}
