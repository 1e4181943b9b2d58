/*
 * Firebase listener that rebuilds the details activity's item list from a snapshot and shows it
 * through JoinedPlayerAdapter. It sorts the list by "Position" and counts the entries that joined
 * the ludo match named in the intent. The result goes into the activity's animY field, and animX
 * is used as the loop index. Each child is read as a map through MapTypeIndicatorB.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class LudoDataListener implements ValueEventListener {
	
	final MatchChildListener3 outer;
	
	LudoDataListener(MatchChildListener3 outer) {
		this.outer = outer;
	}
	
	@Override
	public void onDataChange(DataSnapshot snapshot) {
		// Starting from a new list makes each snapshot a full replacement, not an addition.
		NrNuruddinDetailsActivity.setItems(outer.activity, new ArrayList<>());
		try {
			MapTypeIndicatorB dataType = new MapTypeIndicatorB(this);
			for (DataSnapshot child : snapshot.getChildren()) {
				HashMap<String, Object> item = child.getValue(dataType);
				NrNuruddinDetailsActivity.getItems(outer.activity).add(item);
			}
		} catch (Exception e) {
			// A parse failure stops reading at that child but keeps the earlier entries; binding
			// and counting still run.
			e.printStackTrace();
		}
		NrNuruddinDetailsActivity.getListView(outer.activity).setAdapter(new JoinedPlayerAdapter(outer.activity, NrNuruddinDetailsActivity.getItems(outer.activity)));
		((BaseAdapter)NrNuruddinDetailsActivity.getListView(outer.activity).getAdapter()).notifyDataSetChanged();
		AppUtils.sortMaps(NrNuruddinDetailsActivity.getItems(outer.activity), "Position", true, true);
		// animX tracks i from 0 upward and indexes each item once. animY collects the count.
		NrNuruddinDetailsActivity.setAnimX(outer.activity, 0);
		NrNuruddinDetailsActivity.setAnimY(outer.activity, 0);
		// Count the entries that joined the ludo match passed in the intent
		for (int i = 0; i < NrNuruddinDetailsActivity.getItems(outer.activity).size(); i++) {
			// Matches "Match Key" against the intent's "Ludo Key" extra and needs "Join" to be
			// "True". For example, four entries with one match leave animY at 1.
			if (NrNuruddinDetailsActivity.getItems(outer.activity).get((int)NrNuruddinDetailsActivity.getAnimX(outer.activity)).containsKey("Match Key") && NrNuruddinDetailsActivity.getItems(outer.activity).get((int)NrNuruddinDetailsActivity.getAnimX(outer.activity)).get("Match Key").toString().equals(outer.activity.getIntent().getStringExtra("Ludo Key")) && NrNuruddinDetailsActivity.getItems(outer.activity).get((int)NrNuruddinDetailsActivity.getAnimX(outer.activity)).containsKey("Join") && NrNuruddinDetailsActivity.getItems(outer.activity).get((int)NrNuruddinDetailsActivity.getAnimX(outer.activity)).get("Join").toString().equals("True")) {
				NrNuruddinDetailsActivity.setAnimY(outer.activity, NrNuruddinDetailsActivity.getAnimY(outer.activity) + 1);
			}
			NrNuruddinDetailsActivity.setAnimX(outer.activity, NrNuruddinDetailsActivity.getAnimX(outer.activity) + 1);
		}
	}
	
	@Override
	public void onCancelled(DatabaseError error) {
	}
}
