/*
 * On click, signs the current user out of FirebaseAuth, starts NrNuruddinSignupActivity through
 * the home activity's launch intent, and finishes the home activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinSignupActivity;
import com.google.firebase.auth.FirebaseAuth;

public class SignOutClickListener implements View.OnClickListener {
    final NrNuruddinHomeActivity homeActivity;

    public SignOutClickListener(NrNuruddinHomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // Signing out first means the signup screen opens with no current Firebase user.
        FirebaseAuth.getInstance().signOut();
        NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity).setClass(this.homeActivity.getApplicationContext(), NrNuruddinSignupActivity.class);
        this.homeActivity.startActivity(NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity));
        // Finishing the home activity removes it from the back stack, so pressing back from signup
        // does not return to it.
        this.homeActivity.finish();
    }
}
