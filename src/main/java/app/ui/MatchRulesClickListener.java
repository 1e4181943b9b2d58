/*
 * Click handler for a match row that opens the details screen for that match. It picks which rules
 * to show from the "Type" extra of the screen that hosts the list. Each branch passes the row's
 * match key and type, sets Details to "FreeFire", starts the screen and applies the same
 * transition; only the Rules value differs.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.midalix.use.NrNuruddinFreefireActivity;

class MatchRulesClickListener implements View.OnClickListener {
  final FreefireMatchListAdapter adapter;

  /**
   * Row index into adapter.items, fixed when the listener was made.
   */
  private final int position;

MatchRulesClickListener(FreefireMatchListAdapter adapter, int p) {
  this.adapter = adapter;  
   position = p;
}
@Override
public void onClick(View _view) {
			// Both Ludo types map to Rules "Ludo"; for example, Type "Grand Ludo" gives Rules
			// "Ludo".
			if (adapter.activity.getIntent().getStringExtra("Type").equals("Regular Ludo") || adapter.activity.getIntent().getStringExtra("Type").equals("Grand Ludo")) {
				// Calling setClass before or after the extras makes no difference, since only the
				// intent's state when startActivity runs matters.
				NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), NrNuruddinDetailsActivity.class);
				NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Match Key", adapter.items.get(position).get("Match Key").toString());
				NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Match Type", adapter.items.get(position).get("Match Type").toString());
				NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Rules", "Ludo");
				NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Details", "FreeFire");
				// The extras reach the details screen only if getLaunchIntent hands back the same
				// intent on each call.
				adapter.activity.startActivity(NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity));
				adapter.activity.overridePendingTransition(2130772001, 2130772002);
			}
			else {
				// Type "Classic" or "Classic Tournament" gives Rules "Br".
				if (adapter.activity.getIntent().getStringExtra("Type").equals("Classic") || adapter.activity.getIntent().getStringExtra("Type").equals("Classic Tournament")) {
					NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), NrNuruddinDetailsActivity.class);
					NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Match Key", adapter.items.get(position).get("Match Key").toString());
					NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Match Type", adapter.items.get(position).get("Match Type").toString());
					NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Rules", "Br");
					NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Details", "FreeFire");
					adapter.activity.startActivity(NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity));
					adapter.activity.overridePendingTransition(2130772001, 2130772002);
				}
				else {
					// Any other Type, including values not named above, falls back to Rules "Cs".
					NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).setClass(adapter.activity.getApplicationContext(), NrNuruddinDetailsActivity.class);
					NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Match Key", adapter.items.get(position).get("Match Key").toString());
					NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Match Type", adapter.items.get(position).get("Match Type").toString());
					NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Rules", "Cs");
					NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity).putExtra("Details", "FreeFire");
					adapter.activity.startActivity(NrNuruddinFreefireActivity.getLaunchIntent(adapter.activity));
					adapter.activity.overridePendingTransition(2130772001, 2130772002);
				}
			}
		}
}
