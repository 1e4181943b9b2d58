/*
 * Reloads the home activity's notice list from a one-shot snapshot and decodes each child as a
 * string-keyed map. It then binds that list to two views: HomeMatchListAdapter on the notice list
 * view and MatchListAdapter2 on the secondary list.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ListLoadListener implements ValueEventListener {
    final HomeChildListener parent;

    ListLoadListener(HomeChildListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A fresh list is installed before decoding, so the result holds only this snapshot's
        // children.
        NrNuruddinHomeActivity.setNoticeList(parent.activity, new ArrayList<HashMap<String, Object>>());
        try {
            MapTypeToken3 i = new MapTypeToken3(this);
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
