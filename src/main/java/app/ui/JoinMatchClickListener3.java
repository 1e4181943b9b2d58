/*
 * Opens the join screen for one Free Fire row. On click it copies that row's "Match Key" and
 * "Match Type" plus the fixed "Match" value "FreeFire" onto the Intent from buildIntent, points
 * that Intent at NrNuruddinJoinActivity, starts it and applies a custom transition. The row is
 * chosen by the position fixed when the listener was built.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.midalix.use.NrNuruddinJoinActivity;

class JoinMatchClickListener3 implements View.OnClickListener {
    final FreefireMatchListAdapter adapter;
    private final int position;

    JoinMatchClickListener3(FreefireMatchListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    public void onClick(View v) {
        // Reads the row at the construction-time index; a missing key makes toString throw
        // NullPointerException before anything is started.
        NrNuruddinFreefireActivity.buildIntent(this.adapter.activity).putExtra("Match Key", this.adapter.items.get(this.position).get("Match Key").toString());
        NrNuruddinFreefireActivity.buildIntent(this.adapter.activity).putExtra("Match Type", this.adapter.items.get(this.position).get("Match Type").toString());
        NrNuruddinFreefireActivity.buildIntent(this.adapter.activity).putExtra("Match", "FreeFire");
        NrNuruddinFreefireActivity.buildIntent(this.adapter.activity).setClass(this.adapter.activity.getApplicationContext(), NrNuruddinJoinActivity.class);
        this.adapter.activity.startActivity(NrNuruddinFreefireActivity.buildIntent(this.adapter.activity));
        // Called after startActivity so the transition applies to this launch.
        this.adapter.activity.overridePendingTransition(2130772001, 2130772002);
    }
}
