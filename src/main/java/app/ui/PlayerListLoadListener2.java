/*
 * Rebuilds the home activity's player list from a value read: every child snapshot is decoded into
 * a map and appended, the list is sorted on its "St Player" entry, and a new JoinedMatchAdapter
 * over that list is placed on the activity's slider pager.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class PlayerListLoadListener2 implements ValueEventListener {
    final RoomChildListener owner;
    PlayerListLoadListener2(RoomChildListener _owner) {
        owner = _owner;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A fresh list replaces the old one first, so rows from an earlier read never mix with
        // this one; if decoding throws partway, the children read so far are still sorted and
        // shown.
        NrNuruddinHomeActivity.setPlayerList(owner.activity, new ArrayList<>());
        try {
            RoomChangeTypeToken _ind = new RoomChangeTypeToken(this);
            for (DataSnapshot _data : dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                NrNuruddinHomeActivity.getPlayerList(owner.activity).add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        AppUtils.sortMaps(NrNuruddinHomeActivity.getPlayerList(owner.activity), "St Player", false, true);
        NrNuruddinHomeActivity.getSliderPager(owner.activity).setAdapter(new JoinedMatchAdapter(owner.activity, NrNuruddinHomeActivity.getPlayerList(owner.activity)));
        ((BaseAdapter)NrNuruddinHomeActivity.getSliderPager(owner.activity).getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
