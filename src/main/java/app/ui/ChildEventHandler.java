/*
 * Reacts to child events under a Firebase location watched for the home activity. Each add, change
 * or removal decodes the child as a string-keyed map, then starts a one-shot read of the
 * activity's database reference with its own value listener. A cancelled listen shows the error
 * message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class ChildEventHandler implements ChildEventListener {

    /**
     * Home activity whose database reference is re-read and whose context is used for toasts.
     */
    final NrNuruddinHomeActivity activity;

    public ChildEventHandler(NrNuruddinHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        // A new type token on each call captures HashMap<String, Object> as the type for getValue.
        MapTypeTokenC t = new MapTypeTokenC(this);
        dataSnapshot.getKey();
        HashMap<String, Object> ludo = dataSnapshot.getValue(t);

        // addListenerForSingleValueEvent delivers the current value once and then detaches, so
        // each child event triggers exactly one fresh read.
        NrNuruddinHomeActivity.getDatabaseReference(activity)
                .addListenerForSingleValueEvent(new SnapshotListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        MatchTypeIndicator3 t = new MatchTypeIndicator3(this);
        dataSnapshot.getKey();
        HashMap<String, Object> ludo = dataSnapshot.getValue(t);
        NrNuruddinHomeActivity.getDatabaseReference(activity)
                .addListenerForSingleValueEvent(new DataLoadListener(this));
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        DetailsMapIndicator t = new DetailsMapIndicator(this);
        dataSnapshot.getKey();
        HashMap<String, Object> ludo = dataSnapshot.getValue(t);
        NrNuruddinHomeActivity.getDatabaseReference(activity).addListenerForSingleValueEvent(new ItemsValueListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), databaseError.getMessage());
    }
}
