/*
 * Watches a Firebase child list for the result screen. On each add, change or remove it reads the
 * child as a string-to-object map, then starts a one-time read of the activity's database
 * reference. Each event type uses its own single-value listener, ParticipantValueListener for
 * adds, MatchListValueListener for changes and ResultDataListener for removals, each given this
 * listener as owner. Moves are ignored, and cancellation shows the error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinResultActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class ResultChildListener implements ChildEventListener {
    final NrNuruddinResultActivity activity;
    public ResultChildListener(NrNuruddinResultActivity activity) { this.activity = activity; }
    @Override
    public void onChildAdded(DataSnapshot snapshot, String prev) {
        GenericTypeIndicator<HashMap<String,Object>> t = new ResultMapTypeToken(this);
        snapshot.getKey();
        HashMap<String,Object> rec = snapshot.getValue(t);

        // addListenerForSingleValueEvent fires once with the reference's current data and then
        // detaches, so each child event triggers exactly one fresh read.
        NrNuruddinResultActivity.getDatabaseReference(activity).addListenerForSingleValueEvent(new ParticipantValueListener(this));
    }
    @Override
    public void onChildChanged(DataSnapshot snapshot, String prev) {
        GenericTypeIndicator<HashMap<String,Object>> t = new ResultMapType(this);
        snapshot.getKey();
        HashMap<String,Object> rec = snapshot.getValue(t);

        NrNuruddinResultActivity.getDatabaseReference(activity).addListenerForSingleValueEvent(new MatchListValueListener(this));
    }
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String,Object>> t = new MapTypeIndicator5(this);
        snapshot.getKey();
        HashMap<String,Object> rec = snapshot.getValue(t);

        NrNuruddinResultActivity.getDatabaseReference(activity).addListenerForSingleValueEvent(new ResultDataListener(this));
    }
    @Override
    public void onChildMoved(DataSnapshot snapshot, String prev) { }
    @Override
    public void onCancelled(DatabaseError error) {
        // Cancellation shows its message.
        error.getCode();
        error.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
    }
}
