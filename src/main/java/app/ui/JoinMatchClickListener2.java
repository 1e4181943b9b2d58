/*
 * Click handler on the details screen that opens the join screen, forwarding this screen's match
 * identifiers under key names that depend on the game. Both branches fill the activity's launch
 * intent and add a Match extra of FreeFire or Ludo that records which pair of keys was sent. Each
 * branch then starts the join screen and applies a custom transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.midalix.use.NrNuruddinJoinActivity;

public class JoinMatchClickListener2 implements View.OnClickListener {
    final NrNuruddinDetailsActivity detailsActivity;
    public JoinMatchClickListener2(NrNuruddinDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onClick(View v) {
        // The Details extra picks the key names sent on: FreeFire passes Match Key and Match Type,
        // and any other value passes on the Ludo Key and Ludo Type this screen was opened with.
        if(detailsActivity.getIntent().getStringExtra("Details").equals("FreeFire")){
            NrNuruddinDetailsActivity.getLaunchIntent(detailsActivity).setClass(detailsActivity.getApplicationContext(), NrNuruddinJoinActivity.class);
            NrNuruddinDetailsActivity.getLaunchIntent(detailsActivity).putExtra("Match Key",detailsActivity.getIntent().getStringExtra("Match Key"));
            NrNuruddinDetailsActivity.getLaunchIntent(detailsActivity).putExtra("Match Type",detailsActivity.getIntent().getStringExtra("Match Type"));
            NrNuruddinDetailsActivity.getLaunchIntent(detailsActivity).putExtra("Match","FreeFire");
            detailsActivity.startActivity(NrNuruddinDetailsActivity.getLaunchIntent(detailsActivity));
            // The two arguments are the enter and exit animation resources used for the switch to
            // the join screen.
            detailsActivity.overridePendingTransition(2130772001, 2130772002);
        }else{
            NrNuruddinDetailsActivity.getLaunchIntent(detailsActivity).setClass(detailsActivity.getApplicationContext(), NrNuruddinJoinActivity.class);
            NrNuruddinDetailsActivity.getLaunchIntent(detailsActivity).putExtra("Ludo Key",detailsActivity.getIntent().getStringExtra("Ludo Key"));
            NrNuruddinDetailsActivity.getLaunchIntent(detailsActivity).putExtra("Ludo Type",detailsActivity.getIntent().getStringExtra("Ludo Type"));
            NrNuruddinDetailsActivity.getLaunchIntent(detailsActivity).putExtra("Match","Ludo");
            detailsActivity.startActivity(NrNuruddinDetailsActivity.getLaunchIntent(detailsActivity));
            detailsActivity.overridePendingTransition(2130772001, 2130772002);
        }
    }
}
