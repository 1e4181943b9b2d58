/*
 * Click handler for one row of the FreeFire match list that opens the join screen for that row's
 * match, passing its key, its type and the game name as intent extras.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.midalix.use.NrNuruddinJoinActivity;

class MatchJoinClickListener2 implements View.OnClickListener {
  final FreefireMatchListAdapter adapter;

  /**
   * Index into adapter.items, fixed when the listener was made for the row.
   */
  private final int position;

MatchJoinClickListener2(FreefireMatchListAdapter adapter, int p) {
  this.adapter = adapter;  
   position = p;
}
@Override
public void onClick(View _view) {
			// The extras reach the join screen only if getLaunchIntent returns the same intent on
			// each call, because that intent is fetched again and started below.
			NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Match Key", adapter.items.get(position).get("Match Key").toString());
			NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Match Type", adapter.items.get(position).get("Match Type").toString());
			NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Match", "FreeFire");
			NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), NrNuruddinJoinActivity.class);
			adapter.activity.startActivity(NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity));
			adapter.activity.overridePendingTransition(2130772001, 2130772002);
		}
}
