/*
 * Rebuilds the player ranking each time the watched database node changes. It reads every child as
 * a map into a fresh list on the activity, sorts the list by its Winning field and installs a new
 * PlayerRankAdapter.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinPlayerActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class PlayerListValueListener implements ValueEventListener {
    final PlayerChildListener2 owner;
    PlayerListValueListener(PlayerChildListener2 outer) {
        owner = outer;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A new list replaces the old one, so players who were removed do not pile up across
        // updates.
        NrNuruddinPlayerActivity.setPlayerItems(owner.activity, new ArrayList());
        try {
            ProfileMapType2 genTypeIndicator = new ProfileMapType2(this);
            for (DataSnapshot child : snapshot.getChildren()) {
                HashMap entityMap = child.getValue(genTypeIndicator);
                NrNuruddinPlayerActivity.getPlayerItems(owner.activity).add(entityMap);
            }
        } catch (Exception curr) {
            curr.printStackTrace();
        }
        AppUtils.sortMaps(NrNuruddinPlayerActivity.getPlayerItems(owner.activity), "Winning", true, false);
        NrNuruddinPlayerActivity.getPlayerListView(owner.activity).setAdapter(new PlayerRankAdapter(owner.activity, NrNuruddinPlayerActivity.getPlayerItems(owner.activity)));
        ((BaseAdapter) NrNuruddinPlayerActivity.getPlayerListView(owner.activity).getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
