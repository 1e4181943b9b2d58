/*
 * Keeps the refer screen's name view in step with the database: on each added or changed child
 * whose key equals the signed-in user's email with "@gmail.com" removed, it copies that child's
 * "Name" value into the view. Removed children are decoded but leave the view as it is, and a
 * cancelled listen shows the error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinReferActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class ReferNameListener implements ChildEventListener  {
    final NrNuruddinReferActivity host;

    public ReferNameListener(NrNuruddinReferActivity host) {
        this.host = host;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new ReferMapIndicatorX(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_childValueTypeIndicator);
        if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
            // A matching child without "Name" leaves the view unchanged.
            if (_childValue.containsKey("Name")) {
                NrNuruddinReferActivity.getNameView(host).setText(_childValue.get("Name").toString());
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new ReferMapIndicatorY(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_childValueTypeIndicator);
        // Re-applying on change makes an edited name show without reopening the screen.
        if (_childKey.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
            if (_childValue.containsKey("Name")) {
                NrNuruddinReferActivity.getNameView(host).setText(_childValue.get("Name").toString());
            }
        }
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _childValueTypeIndicator = new ReferMapIndicatorZ(this);
        String _childKey = snapshot.getKey();
        HashMap<String, Object> _childValue = snapshot.getValue(_childValueTypeIndicator);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        final int _errorCode = error.getCode();
        final String _errorMessage = error.getMessage();
        AppUtils.showToast(host.getApplicationContext(), _errorMessage);
    }
}
