/*
 * Handles one read of a match's entries on the details screen. It replaces the activity's item
 * list with the snapshot's children as maps, shows that list through JoinedPlayerAdapter, sorts it
 * by "Position" and counts the entries that joined this match. The activity, reached through the
 * parent listener, holds the list and the animX and joinCount values that these steps share.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class DetailsFreeFireListener implements ValueEventListener {
    final MatchChildListener3 parent;

    DetailsFreeFireListener(MatchChildListener3 matchChildListener) {
        parent = matchChildListener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A fresh list for each read keeps earlier entries from stacking up.
        NrNuruddinDetailsActivity.setItems(parent.activity, new ArrayList<>());
        // A child that fails to convert ends the loop; entries added before it stay, and the
        // adapter and count below still run.
        try {
            ChildMapIndicator typeIndicator = new ChildMapIndicator(this);
            for (DataSnapshot data : snapshot.getChildren()) {
                HashMap<String, Object> item = data.getValue(typeIndicator);
                NrNuruddinDetailsActivity.getItems(parent.activity).add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NrNuruddinDetailsActivity.getListView(parent.activity).setAdapter(new JoinedPlayerAdapter(parent.activity, NrNuruddinDetailsActivity.getItems(parent.activity)));
        ((BaseAdapter) NrNuruddinDetailsActivity.getListView(parent.activity).getAdapter()).notifyDataSetChanged();
        AppUtils.sortMaps(NrNuruddinDetailsActivity.getItems(parent.activity), "Position", true, true);
        NrNuruddinDetailsActivity.setAnimX(parent.activity, 0.0);
        NrNuruddinDetailsActivity.setJoinCount(parent.activity, 0.0);
        // animX, not i, indexes the list; both start at 0 and rise by 1 together. Three entries
        // with two joined leave joinCount at 2.0.
        for (int i = 0; i < NrNuruddinDetailsActivity.getItems(parent.activity).size(); ++i) {
            // An entry counts only when its "Match Key" equals the intent's "Match Key" extra and
            // its "Join" is exactly "True"; a missing key skips it.
            if (NrNuruddinDetailsActivity.getItems(parent.activity).get((int) NrNuruddinDetailsActivity.getAnimX(parent.activity)).containsKey("Match Key") && NrNuruddinDetailsActivity.getItems(parent.activity).get((int) NrNuruddinDetailsActivity.getAnimX(parent.activity)).get("Match Key").toString().equals(parent.activity.getIntent().getStringExtra("Match Key")) && NrNuruddinDetailsActivity.getItems(parent.activity).get((int) NrNuruddinDetailsActivity.getAnimX(parent.activity)).containsKey("Join") && NrNuruddinDetailsActivity.getItems(parent.activity).get((int) NrNuruddinDetailsActivity.getAnimX(parent.activity)).get("Join").toString().equals("True")) {
                NrNuruddinDetailsActivity.setJoinCount(parent.activity, NrNuruddinDetailsActivity.getJoinCount(parent.activity) + 1.0);
            }
            NrNuruddinDetailsActivity.setAnimX(parent.activity, NrNuruddinDetailsActivity.getAnimX(parent.activity) + 1.0);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
