/*
 * On click, launches NrNuruddinFreefireActivity with the extra Type set to Clash Squad, then
 * applies an enter and exit transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.midalix.use.NrNuruddinHomeActivity;

public class ClashSquadClickListener4 implements View.OnClickListener {

    final NrNuruddinHomeActivity activity;

    public ClashSquadClickListener4(NrNuruddinHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // These three calls add up to one configured launch only if createIntent returns the same
        // Intent object each time.
        NrNuruddinHomeActivity.createIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinFreefireActivity.class);
        NrNuruddinHomeActivity.createIntent(activity).putExtra("Type", "Clash Squad");
        activity.startActivity(NrNuruddinHomeActivity.createIntent(activity));
        // enter and exit animation resources
        activity.overridePendingTransition(2130772001, 2130772002);
    }
}
