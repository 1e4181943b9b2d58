/*
 * Watches the children of a Firebase Realtime Database location and passes the minimum_add value
 * of the nr_payment child to the amount activity through NrNuruddinAmountActivity.setAmountValue.
 * Additions and changes take the same path: the child is read as a string-keyed map, its key is
 * matched, and the value is passed on as text. Removals and moves leave the activity as it is. If
 * the listener is cancelled, the error message is shown as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinAmountActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Listener for payment configuration updates.
 * Monitors nr_payment node for minimum amount changes.
 */
public class MinimumAddListener implements ChildEventListener {
    final NrNuruddinAmountActivity activity;

    public MinimumAddListener(NrNuruddinAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // The type indicator makes getValue return the child as a HashMap rather than a plain
        // Object.
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator =
                new MinimumAddAddedType(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(typeIndicator);

        // Only the nr_payment child counts here. Its map must contain minimum_add, and the value
        // is passed on through toString, so a stored number 50 arrives as "50".
        if (key.equals("nr_payment")) {
            NrNuruddinAmountActivity.setAmountValue(activity,
                    data.get("minimum_add").toString());
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator =
                new MinimumAddChangedType(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(typeIndicator);

        if (key.equals("nr_payment")) {
            NrNuruddinAmountActivity.setAmountValue(activity,
                    data.get("minimum_add").toString());
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator =
                new MinimumAddRemovedType(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        int errorCode = error.getCode();
        String errorMessage = error.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), errorMessage);
    }
}
