/*
 * Refills the activity's shared notice list from a Firebase value snapshot and rebinds the notice
 * view to a new MatchListAdapter over that list. onDataChange replaces the list, converts each
 * child to a HashMap through the type token, appends it, then sets the adapter.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class HomeRecordsValueListener implements ValueEventListener {
    final PlayerChildListener listener;

    HomeRecordsValueListener(PlayerChildListener playerChildListener) {
        this.listener = playerChildListener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The list is replaced first, so a repeat callback does not stack records from the
        // previous snapshot on top of the new ones.
        NrNuruddinHomeActivity.setNoticeList(listener.activity, new ArrayList());
        try {
            ToastTypeIndicator typeToken = new ToastTypeIndicator(this);
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                HashMap map = child.getValue(typeToken);
                NrNuruddinHomeActivity.getNoticeList(listener.activity).add(map);
            }
        } catch (Exception e) {
            // A child that fails to convert ends the loop; records appended before it stay in the
            // list and are still shown.
            e.printStackTrace();
        }
        // The adapter is set outside the try block, so the view refreshes even after a conversion
        // error or for a snapshot with no children.
        NrNuruddinHomeActivity.getNoticeView(listener.activity).setAdapter(new MatchListAdapter(listener.activity, NrNuruddinHomeActivity.getNoticeList(listener.activity)));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
