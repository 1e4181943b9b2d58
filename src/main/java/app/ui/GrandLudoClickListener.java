/*
 * On click, sets the home activity's launch intent to target NrNuruddinLudoActivity, adds a "Type"
 * extra of "Grand Ludo", starts that activity and applies custom transition animations.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinLudoActivity;

public class GrandLudoClickListener implements View.OnClickListener {
    final NrNuruddinHomeActivity homeActivity;

    public GrandLudoClickListener(NrNuruddinHomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity).setClass(this.homeActivity.getApplicationContext(), NrNuruddinLudoActivity.class);
        // The "Type" extra is the only thing that sets this launch apart from
        // RegularLudoClickListener2, which opens the same activity.
        NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity).putExtra("Type", "Grand Ludo");
        this.homeActivity.startActivity(NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity));
        // This call must come right after startActivity, or the system plays its default
        // transition.
        this.homeActivity.overridePendingTransition(2130772001, 2130772002);
    }
}
