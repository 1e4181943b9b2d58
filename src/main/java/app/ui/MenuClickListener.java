/*
 * On click, sets the home activity's launch intent to target NrNuruddinReferActivity and starts it
 * with the platform's fade-in and fade-out animations.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinReferActivity;

public class MenuClickListener implements View.OnClickListener {
    final NrNuruddinHomeActivity homeActivity;

    public MenuClickListener(NrNuruddinHomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // No "Type" extra is added here. Any extras already on the launch intent are sent along
        // unchanged.
        NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity).setClass(this.homeActivity.getApplicationContext(), NrNuruddinReferActivity.class);
        this.homeActivity.startActivity(NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity));
        // Must follow startActivity directly so the fade replaces the default transition.
        this.homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
