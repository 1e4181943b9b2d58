/*
 * Opens the join screen for one Ludo match row, passing its "Match Key" and "Match Type" and the
 * fixed "Match" value "Ludo" as extras, then plays a slide transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinJoinActivity;
import com.midalix.use.NrNuruddinLudoActivity;
import com.midalix.use.R;

class MatchJoinClickListener implements View.OnClickListener {
    final LudoMatchListAdapter owner;
    private final int position;

    MatchJoinClickListener(LudoMatchListAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    public void onClick(View view) {


        // Pass the selected match key:
        NrNuruddinLudoActivity.intentFor(owner.activity).putExtra("Ludo Key", owner.items.get(position).get("Match Key").toString());

        // Pass the selected match type:
        NrNuruddinLudoActivity.intentFor(owner.activity).putExtra("Ludo Type", owner.items.get(position).get("Match Type").toString());


        // Mark the match as Ludo:
        NrNuruddinLudoActivity.intentFor(owner.activity).putExtra("Match", "Ludo");

        // Start the join activity:
        NrNuruddinLudoActivity.intentFor(owner.activity).setClass(owner.activity.getApplicationContext(), NrNuruddinJoinActivity.class);
        // Every step goes through NrNuruddinLudoActivity.intentFor(owner.activity), so the extras
        // and target class reach this call only if it returns the same Intent each time.
        owner.activity.startActivity(NrNuruddinLudoActivity.intentFor(owner.activity));
        // Called right after startActivity so the slide animations replace the default transition.
        owner.activity.overridePendingTransition(R.anim.sliding_in_left_ltr, R.anim.sliding_out_right_ltr);
    }
}
