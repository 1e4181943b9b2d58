/*
 * Reacts to child events on a Firebase location for the join screen. Each add, change or removal
 * reads the child into a map, then starts a one-time read of the activity's database reference
 * through JoinValueListener. That listener rebuilds the activity's player list and joined count. A
 * cancelled listener shows the database error text as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class JoinChildListener implements ChildEventListener {
    /**
     * Read by JoinValueListener to reach the activity's player list, counter and launching intent.
     */
    final NrNuruddinJoinActivity activity;

    public JoinChildListener(NrNuruddinJoinActivity nrNuruddinJoinActivity) {
        this.activity = nrNuruddinJoinActivity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        GenericTypeIndicator<HashMap<String, Object>> PlayerMapper = new ProfileDataType(this);
        dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(PlayerMapper);
        // A single-value read, so each child event triggers exactly one complete reload and
        // recount.
        NrNuruddinJoinActivity.getDatabaseRef(this.activity).addListenerForSingleValueEvent( new JoinValueListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        GenericTypeIndicator<HashMap<String, Object>> PlayerMapper = new PaymentMapTypeToken(this);
        dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(PlayerMapper);
        NrNuruddinJoinActivity.getDatabaseRef(this.activity).addListenerForSingleValueEvent( new JoinValueListener(this));
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        GenericTypeIndicator<HashMap<String, Object>> PlayerMapper = new ScoreDataType(this);
        dataSnapshot.getKey();
        HashMap<String, Object> hashMap = dataSnapshot.getValue(PlayerMapper);
        NrNuruddinJoinActivity.getDatabaseRef(this.activity).addListenerForSingleValueEvent( new JoinValueListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {

    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
        // The toast uses the application context rather than the activity itself.
        AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
    }
}
