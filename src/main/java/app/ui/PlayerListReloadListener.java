/*
 * Reloads the home activity's player list on each value read, decoding children through
 * RoomRemovedTypeToken, appending them in order, sorting on "St Player" and handing the result to
 * a new JoinedMatchAdapter set on the slider pager.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class PlayerListReloadListener implements ValueEventListener {
    final RoomChildListener owner;
    PlayerListReloadListener(RoomChildListener _owner) {
    owner = _owner;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Starting from an empty list keeps stale rows out; an exception stops the loop, but the
        // partial list is still sorted and shown, and the adapter is cast to BaseAdapter so it can
        // be told to refresh.
        NrNuruddinHomeActivity.setPlayerList(owner.activity, new ArrayList<>());
        try {
            RoomRemovedTypeToken _ind = new RoomRemovedTypeToken(this);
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
