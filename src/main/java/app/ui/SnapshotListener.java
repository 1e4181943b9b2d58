/*
 * Rebuilds the home activity's page list from a full database read and binds it to two views.
 * onDataChange resets the list, converts each child to a field map and appends it. It then gives
 * the items view a SpotAdapter and the grid view an ImagePagerAdapter, both over the same list.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class SnapshotListener implements ValueEventListener {
    final ChildEventHandler owner;

    SnapshotListener(ChildEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A new empty list is set before the loop, which appends through getPages.
        NrNuruddinHomeActivity.setPages(owner.activity,new ArrayList<>());
        try {
            MapTypeTokenB t = new MapTypeTokenB(this);
            Iterable<DataSnapshot> dataSnapshots = dataSnapshot.getChildren();
            for (DataSnapshot _data : dataSnapshots) {
                HashMap<String, Object> _map = _data.getValue(t);
                NrNuruddinHomeActivity.getPages(owner.activity).add(_map);
            }
        }
        catch (Exception e) {
            // A failing child stops the loop, but the pages read so far are still bound below.
            e.printStackTrace();
        }
        NrNuruddinHomeActivity.getItemsView(owner.activity).setAdapter(new SpotAdapter(owner.activity, NrNuruddinHomeActivity.getPages(owner.activity)));
        NrNuruddinHomeActivity.getGridView(owner.activity).setAdapter(new ImagePagerAdapter(owner.activity, NrNuruddinHomeActivity.getPages(owner.activity)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
