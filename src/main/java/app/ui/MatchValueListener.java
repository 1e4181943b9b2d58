/*
 * Reloads the home activity's whole record list from a database snapshot and shows it through a
 * new match-list adapter; the activity is reached through the PlayerChildListener passed in.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class MatchValueListener implements ValueEventListener {

    final PlayerChildListener playerListener;

    MatchValueListener(PlayerChildListener listener) {
        this.playerListener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A new empty list replaces the old one first, so records deleted in the database
        // disappear.
        NrNuruddinHomeActivity.setRecordList(playerListener.activity, new ArrayList<>());
        
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new RoomMapTypeToken2(this);
            
            for (DataSnapshot snapshot: dataSnapshot.getChildren()) {
                HashMap<String, Object> map = snapshot.getValue(t);
                NrNuruddinHomeActivity.getRecordList(playerListener.activity).add(map);
            }
        }
        catch (Exception e) {
            // If a child fails to parse, reading stops there and the adapter still shows the
            // records read before it: with a failure on the third child, two records show.
            e.printStackTrace();
        }
        
        NrNuruddinHomeActivity.getRecyclerView(playerListener.activity)
            .setAdapter(new MatchListAdapter(playerListener.activity, NrNuruddinHomeActivity.getRecordList(playerListener.activity)));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Empty implementation
    }
}
