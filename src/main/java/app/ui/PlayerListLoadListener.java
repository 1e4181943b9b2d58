/*
 * Reloads the home activity's player list from a one-shot snapshot, sorts it by the "St Player"
 * key and binds it to the player list view. Each load installs a new JoinedMatchAdapter over the
 * newly built list.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class PlayerListLoadListener implements ValueEventListener {
    final RoomChildListener owner;

PlayerListLoadListener(RoomChildListener ui){this.owner=ui;}

@Override
public void onDataChange(DataSnapshot dataSnapshot) {
        NrNuruddinHomeActivity.setPlayerList(owner.activity, new ArrayList<HashMap<String, Object>>());
        try {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildTypeToken(this);
            for (DataSnapshot _data : dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                NrNuruddinHomeActivity.getPlayerList(owner.activity).add(_map);
            }
        } catch (Exception _e) {
            // If a child fails to convert, the players read before the failure are still sorted
            // and shown.
            _e.printStackTrace();
        }
        // The sort happens before binding, so the adapter receives the list already in order.
        AppUtils.sortMaps(NrNuruddinHomeActivity.getPlayerList(owner.activity), "St Player", false, true);
        NrNuruddinHomeActivity.getPlayerListView(owner.activity).setAdapter(new JoinedMatchAdapter(owner.activity, NrNuruddinHomeActivity.getPlayerList(owner.activity)));
        ((BaseAdapter)NrNuruddinHomeActivity.getPlayerListView(owner.activity).getAdapter()).notifyDataSetChanged();
}

@Override
public void onCancelled(DatabaseError databaseError) {
}
}
