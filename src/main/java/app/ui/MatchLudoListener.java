/*
 * Refills the details screen's player list from each new Firebase snapshot, then counts the joined
 * entries for the Ludo match named in the launching intent's "Ludo Key" extra. It works the same
 * way as the match-key listener, and it shares the same activity-held list, list view, index and
 * count through static accessors.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class MatchLudoListener implements ValueEventListener {
  final MatchChildListener3 parent;

MatchLudoListener(MatchChildListener3 parent) {
  this.parent = parent;  
}
@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// A new empty list is installed first, so a snapshot never adds to the previous one.
		NrNuruddinDetailsActivity.setItems(parent.activity, new ArrayList<>());
		// A conversion failure ends the loop early and leaves the entries read so far in the list.
		try {
			MapTypeToken6 _ind = new MapTypeToken6(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				NrNuruddinDetailsActivity.getItems(parent.activity).add(_map);
			}
		}
		catch (Exception _e) {
			_e.printStackTrace();
		}
		NrNuruddinDetailsActivity.getListView(parent.activity).setAdapter(new JoinedPlayerAdapter(parent.activity, NrNuruddinDetailsActivity.getItems(parent.activity)));
		((BaseAdapter)NrNuruddinDetailsActivity.getListView(parent.activity).getAdapter()).notifyDataSetChanged();
		// Entries are ordered by "Position" before they are counted.
		AppUtils.sortMaps(NrNuruddinDetailsActivity.getItems(parent.activity), "Position", true, true);
		NrNuruddinDetailsActivity.setAnimX(parent.activity, 0.0);
		NrNuruddinDetailsActivity.setCount(parent.activity, 0.0);
		// The list is indexed by animX, which starts at 0 and grows by 1 in step with _repeat.
		// Example: with the extra "L1" and entries L1 with Join "True", L1 with no Join key and L2
		// with Join "True", the count is 1.
		for (int _repeat = 0; _repeat < (int)(NrNuruddinDetailsActivity.getItems(parent.activity).size()); _repeat++) {
			if (NrNuruddinDetailsActivity.getItems(parent.activity).get((int)NrNuruddinDetailsActivity.getAnimX(parent.activity)).containsKey("Match Key")) {
				// An entry's "Match Key" value is compared with the intent's "Ludo Key" extra.
				if (NrNuruddinDetailsActivity.getItems(parent.activity).get((int)NrNuruddinDetailsActivity.getAnimX(parent.activity)).get("Match Key").toString().equals(parent.activity.getIntent().getStringExtra("Ludo Key"))) {
					if (NrNuruddinDetailsActivity.getItems(parent.activity).get((int)NrNuruddinDetailsActivity.getAnimX(parent.activity)).containsKey("Join")) {
						if (NrNuruddinDetailsActivity.getItems(parent.activity).get((int)NrNuruddinDetailsActivity.getAnimX(parent.activity)).get("Join").toString().equals("True")) {
							NrNuruddinDetailsActivity.setCount(parent.activity, (NrNuruddinDetailsActivity.getCount(parent.activity) + 1.0));
						}
					}
				}
			}
			NrNuruddinDetailsActivity.setAnimX(parent.activity, (NrNuruddinDetailsActivity.getAnimX(parent.activity) + 1.0));
		}
	}

	/**
	 * Errors are dropped and the previous list and count stay in place.
	 */
	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}

}
