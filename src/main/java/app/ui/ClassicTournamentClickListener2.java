/*
 * On click, sets the home activity's launch intent to target NrNuruddinFreefireActivity, adds a
 * "Type" extra of "Classic Tournament", starts that activity and replaces the default transition
 * with two animation resources.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinFreefireActivity;

public class ClassicTournamentClickListener2 implements View.OnClickListener {
    final NrNuruddinHomeActivity homeActivity;

    public ClassicTournamentClickListener2(NrNuruddinHomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity).setClass(this.homeActivity.getApplicationContext(), NrNuruddinFreefireActivity.class);
        NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity).putExtra("Type", "Classic Tournament");
        // The intent must already carry its target class and extra here, because startActivity
        // sends the intent as it stands at this call.
        this.homeActivity.startActivity(NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity));
        // overridePendingTransition only takes effect when it is called right after startActivity.
        this.homeActivity.overridePendingTransition(2130772001, 2130772002);
    }
}
