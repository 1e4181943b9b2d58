/*
 * Child event listener on a Firebase database reference, created for the signup activity. When a
 * child is added, changed or removed, it reads the key and decodes the value into a HashMap
 * through a type indicator, but keeps neither. Moves are ignored. On cancellation it shows the
 * database error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinSignupActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class UserChildListener implements ChildEventListener {

    final NrNuruddinSignupActivity activity;

    public UserChildListener(NrNuruddinSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String key) {
        dataSnapshot.getKey();
        // The value is decoded through a type indicator subclass because generic type arguments
        // are erased at runtime.
        HashMap<String, Object> type = dataSnapshot.getValue(new AddMoneyMapType(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String key) {
        dataSnapshot.getKey();
        HashMap<String, Object> type = dataSnapshot.getValue(new RocketMapTypeToken(this));
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        dataSnapshot.getKey();
        HashMap<String, Object> type = dataSnapshot.getValue(new CacheHolderTypeToken(this));
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    /**
     * Firebase calls this when the listener is cancelled, for example when a read is denied; the
     * listener then gets no more events.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), databaseError.getMessage());
    }
}
