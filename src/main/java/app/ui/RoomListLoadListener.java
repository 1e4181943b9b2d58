/*
 * Handles a one-time read for the home screen's notice list. It rebuilds the activity's notice
 * list from each child snapshot. It then installs a new MatchListAdapter over that list on the
 * activity's notice view.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class RoomListLoadListener implements ValueEventListener {

    final PlayerChildListener listener;

    RoomListLoadListener(PlayerChildListener playerChildListener) {
        this.listener = playerChildListener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The list is replaced first so entries from an earlier load are dropped. If parsing
        // throws, the children read before the failure remain.
        NrNuruddinHomeActivity.setNoticeList(this.listener.activity, new ArrayList<>());
        try {
            GenericTypeIndicator<HashMap<String, Object>> RoomListTypeIndicator = new RoomListTypeToken(this);
            Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
            while (it.hasNext()) {
                HashMap<String, Object> snapshotValue = it.next().getValue(RoomListTypeIndicator);
                NrNuruddinHomeActivity.getNoticeList(this.listener.activity).add(snapshotValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a parsing failure, so the view always gets an adapter over whatever was
        // read.
        NrNuruddinHomeActivity.getNoticeView(this.listener.activity).setAdapter(new MatchListAdapter(this.listener.activity, NrNuruddinHomeActivity.getNoticeList(this.listener.activity)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
