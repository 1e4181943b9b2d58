/*
 * Child event listener for the history screen's database listens. Added, changed and removed
 * children are each decoded into a string-keyed map with a fresh type token, and a cancelled
 * listen shows the database error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinHistoryActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class HistoryChildListener3 implements ChildEventListener  {
    final NrNuruddinHistoryActivity host;

    public HistoryChildListener3(NrNuruddinHistoryActivity host) {
        this.host = host;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // A GenericTypeIndicator subclass instance is needed because Java erases generics; the
        // subclass records HashMap<String, Object> so the snapshot can be mapped.
        GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new HistoryMapIndicatorT(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_childValueTypeIndicator);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new HistoryMapIndicatorV(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_childValueTypeIndicator);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new WatcherMapType(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_childValueTypeIndicator);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        final int _errorCode = error.getCode();
        final String _errorMessage = error.getMessage();
        // The application context is passed, so the toast does not hold onto the activity.
        AppUtils.showToast(host.getApplicationContext(), _errorMessage);
    }
}
