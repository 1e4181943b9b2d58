/*
 * Opens the profile screen from the home activity. It retargets the activity's intent, starts that
 * intent and plays the platform's fade-in and fade-out animations for the transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinProfileActivity;

public class ProfileClickListener implements View.OnClickListener {
    final NrNuruddinHomeActivity activity;

public ProfileClickListener(NrNuruddinHomeActivity ui){this.activity=ui;}

@Override
public void onClick(View v) {
    NrNuruddinHomeActivity.getIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinProfileActivity.class);
    activity.startActivity(NrNuruddinHomeActivity.getIntent(activity));
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
}
}
