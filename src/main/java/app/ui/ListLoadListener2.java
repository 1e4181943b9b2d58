/*
 * Reloads the home notice list from a one-shot snapshot, using RoundedBackgroundIndicator7 to
 * decode each child as a string-keyed map. The same list is then bound to the notice list view
 * through HomeMatchListAdapter and to the secondary list through MatchListAdapter2.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ListLoadListener2 implements ValueEventListener {
    final HomeChildListener parent;

    ListLoadListener2(HomeChildListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Replacing the list first keeps entries from an earlier snapshot out of this result.
        NrNuruddinHomeActivity.setNoticeList(parent.activity, new ArrayList<HashMap<String, Object>>());
        try {
            RoundedBackgroundIndicator7 i = new RoundedBackgroundIndicator7(this);
            for (DataSnapshot _data : dataSnapshot.getChildren()) {
                HashMap<String, Object> map = _data.getValue(i);
                NrNuruddinHomeActivity.getNoticeList(parent.activity).add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NrNuruddinHomeActivity.getNoticeListView(parent.activity).setAdapter(new HomeMatchListAdapter(parent.activity, NrNuruddinHomeActivity.getNoticeList(parent.activity)));
        ((BaseAdapter) NrNuruddinHomeActivity.getNoticeListView(parent.activity).getAdapter()).notifyDataSetChanged();
        NrNuruddinHomeActivity.getSecondaryList(parent.activity).setAdapter(new MatchListAdapter2(parent.activity, NrNuruddinHomeActivity.getNoticeList(parent.activity)));
        ((BaseAdapter) NrNuruddinHomeActivity.getSecondaryList(parent.activity).getAdapter()).notifyDataSetChanged();
    }
}
