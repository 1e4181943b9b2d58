/*
 * On click, sets the home activity's launch intent to target NrNuruddinLudoActivity, adds a "Type"
 * extra of "Regular Ludo", starts it and applies custom transition animations.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinLudoActivity;

public class RegularLudoClickListener2 implements View.OnClickListener {
    final NrNuruddinHomeActivity homeActivity;

    public RegularLudoClickListener2(NrNuruddinHomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity).setClass(this.homeActivity.getApplicationContext(), NrNuruddinLudoActivity.class);
        // This extra is what NrNuruddinLudoActivity receives to tell this launch apart from the
        // Grand Ludo one, which uses the same target class.
        NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity).putExtra("Type", "Regular Ludo");
        this.homeActivity.startActivity(NrNuruddinHomeActivity.getLaunchIntent(this.homeActivity));
        // Must follow startActivity directly so these animations replace the default ones.
        this.homeActivity.overridePendingTransition(2130772001, 2130772002);
    }
}
