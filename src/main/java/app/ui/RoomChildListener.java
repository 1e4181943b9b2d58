/*
 * Reacts to child events on a Firebase location for the home screen. Each add, change or removal
 * reads the child into a map, then schedules a one-time read of the activity's statistics
 * reference. The handler depends on the event: PlayerListReloadListener after an add,
 * PlayerListLoadListener2 after a change, and PlayerListLoadListener after a removal. A cancelled
 * listener shows the database error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class RoomChildListener implements ChildEventListener {
    final NrNuruddinHomeActivity activity;

    public RoomChildListener(NrNuruddinHomeActivity nrNuruddinHomeActivity) {
        this.activity = nrNuruddinHomeActivity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        GenericTypeIndicator<HashMap<String, Object>> PlayerMapper = new RoomAddedTypeToken(this);
        dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(PlayerMapper);
        // A single-value read, so each added child triggers one fresh load of the statistics data.
        NrNuruddinHomeActivity.getStatisticsRef(this.activity).addListenerForSingleValueEvent( new PlayerListReloadListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        GenericTypeIndicator<HashMap<String, Object>> PlayerMapper = new RoomChildTypeIndicator(this);
        dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(PlayerMapper);
        // Changes go to a different load handler than additions, though the same reference is
        // read.
        NrNuruddinHomeActivity.getStatisticsRef(this.activity).addListenerForSingleValueEvent( new PlayerListLoadListener2(this));
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> PlayerMapper = new PlayerMapTypeToken(this);
        dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(PlayerMapper);
        // Removals use PlayerListLoadListener, the third distinct handler for the same statistics
        // reference.
        NrNuruddinHomeActivity.getStatisticsRef(this.activity).addListenerForSingleValueEvent( new PlayerListLoadListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {

    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
        // The toast uses the application context, not the activity.
        AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
    }
}
