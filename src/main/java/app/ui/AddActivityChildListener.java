/*
 * Listens to child events for AddActivity. Each added, changed or removed child is converted into
 * a string-keyed map and its key is read. A cancelled listener shows the database error message as
 * a toast.
 */
package app.ui;

import com.midalix.use.AddActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class AddActivityChildListener implements ChildEventListener {
    final AddActivity activity;

    public AddActivityChildListener(AddActivity addActivity) {
        this.activity = addActivity;
    }

    @Override
    public void onChildAdded(DataSnapshot paramDataSnapshot, String paramString) {
        HashMap<String, Object> hashMap = paramDataSnapshot.getValue(new AddedMatchTypeIndicator(this));
        String str = paramDataSnapshot.getKey();
    }

    @Override
    public void onCancelled(DatabaseError paramDatabaseError) {
        // After onCancelled, Firebase sends this listener no more events, so the toast is the only
        // sign that the data stopped arriving.
        paramDatabaseError.getCode();
        paramDatabaseError.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), paramDatabaseError.getMessage());
    }

    @Override
    public void onChildChanged(DataSnapshot paramDataSnapshot, String paramString) {
        HashMap<String, Object> hashMap = paramDataSnapshot.getValue(new LobbyMapTypeIndicator(this));
        String str = paramDataSnapshot.getKey();
    }

    /**
     * Reordering of children is ignored here.
     */
    @Override
    public void onChildMoved(DataSnapshot paramDataSnapshot, String paramString) {}

    @Override
    public void onChildRemoved(DataSnapshot paramDataSnapshot) {
        HashMap<String, Object> hashMap = paramDataSnapshot.getValue(new RemovedMatchTypeIndicator(this));
        String str = paramDataSnapshot.getKey();
    }
}
