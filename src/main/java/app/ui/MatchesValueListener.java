/*
 * Rebuilds the player ranking whenever the watched data changes. It resets the activity's player
 * list, reads each child snapshot as a map, sorts the list by "Winning" through AppUtils.sortMaps,
 * and installs a new PlayerRankAdapter on the activity's list view. A cancelled read is ignored.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinPlayerActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class MatchesValueListener implements ValueEventListener {
    final PlayerChildListener2 host;

    MatchesValueListener(PlayerChildListener2 host) {
        this.host = host;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A new list per change prevents duplicate rows when the data fires again.
        NrNuruddinPlayerActivity.setPlayerItems(this.host.activity, new ArrayList());
        try {
            MapTypeIndicator8 typeIndicator = new MapTypeIndicator8(this);
            for (DataSnapshot data : snapshot.getChildren()) {
                HashMap<String, Object> entry = data.getValue(typeIndicator);
                NrNuruddinPlayerActivity.getPlayerItems(this.host.activity).add(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.sortMaps(NrNuruddinPlayerActivity.getPlayerItems(this.host.activity), "Winning", true, false);
        // A fresh adapter is built on each change, wrapping the list just filled.
        NrNuruddinPlayerActivity.getRecyclerView(this.host.activity).setAdapter(new PlayerRankAdapter(this.host.activity, NrNuruddinPlayerActivity.getPlayerItems(this.host.activity)));
        ((BaseAdapter) NrNuruddinPlayerActivity.getRecyclerView(this.host.activity).getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
