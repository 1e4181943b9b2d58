/*
 * Handles one read of notices on the home screen. It replaces the activity's notice list with the
 * snapshot's children as maps, then binds the result to both the primary and secondary list views
 * through HomeMatchListAdapter and MatchListAdapter2.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class HomeListLoader implements ValueEventListener {
    final HomeChildListener homeChild;

    HomeListLoader(HomeChildListener homeChildListener) {
        homeChild = homeChildListener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        NrNuruddinHomeActivity.setNoticeList(homeChild.activity, new ArrayList<>());
        // A child that fails to convert ends the loop; notices added before it stay, and both
        // views are still bound.
        try {
            NoticeTypeIndicator typeIndicator = new NoticeTypeIndicator(this);
            for (DataSnapshot data : snapshot.getChildren()) {
                HashMap<String, Object> notice = data.getValue(typeIndicator);
                NrNuruddinHomeActivity.getNoticeList(homeChild.activity).add(notice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NrNuruddinHomeActivity.getPrimaryList(homeChild.activity).setAdapter(new HomeMatchListAdapter(homeChild.activity, NrNuruddinHomeActivity.getNoticeList(homeChild.activity)));
        ((BaseAdapter) NrNuruddinHomeActivity.getPrimaryList(homeChild.activity).getAdapter()).notifyDataSetChanged();
        // Both adapters are built from getNoticeList after the loop, so the two views are filled
        // from the same rebuilt notices.
        NrNuruddinHomeActivity.getSecondaryList(homeChild.activity).setAdapter(new MatchListAdapter2(homeChild.activity, NrNuruddinHomeActivity.getNoticeList(homeChild.activity)));
        ((BaseAdapter) NrNuruddinHomeActivity.getSecondaryList(homeChild.activity).getAdapter()).notifyDataSetChanged();
    }

    /**
     * Read errors are dropped, and the views keep their previous adapters.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
