/*
 * Routes the user after startup: when run, it checks Firebase Auth for a signed-in user and opens
 * the home screen if there is one, otherwise the signup screen. It reaches the activity through
 * owner.callback and reuses the intent returned by MainActivity.getLaunchIntent, retargeting it
 * with setClass before starting it.
 */
package app.ui;

import com.midalix.use.MainActivity;
import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinSignupActivity;
import com.google.firebase.auth.FirebaseAuth;

// Opens the home screen for a signed-in user, otherwise the signup screen
class AuthRedirectTask implements Runnable {
    final UiPostTask owner;

    AuthRedirectTask(UiPostTask owner) {
        this.owner = owner;
    }

    @Override public void run() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        if (auth.getCurrentUser() != null) {
            // The class set here reaches startActivity only because the next line asks
            // getLaunchIntent again, so both calls are expected to hand back the same Intent
            // object.
            MainActivity.getLaunchIntent(owner.callback.activity).setClass(owner.callback.activity.getApplicationContext(), NrNuruddinHomeActivity.class);
            owner.callback.activity.startActivity(MainActivity.getLaunchIntent(owner.callback.activity));
            owner.callback.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // finish removes this screen from the back stack, so Back from home or signup does not
            // return here.
            owner.callback.activity.finish();
        } else {
            MainActivity.getLaunchIntent(owner.callback.activity).setClass(owner.callback.activity.getApplicationContext(), NrNuruddinSignupActivity.class);
            owner.callback.activity.startActivity(MainActivity.getLaunchIntent(owner.callback.activity));
            owner.callback.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            owner.callback.activity.finish();
        }
    }

}
