/*
 * Listens for child events on a database location for the home activity. On each add, change or
 * remove, it decodes the child into a map and then requests a single full read of the activity's
 * database reference. Each event type passes that read to a different value listener:
 * RoomListLoadListener, HomeRecordsValueListener or MatchValueListener. A cancelled listener shows
 * the database error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class PlayerChildListener implements ChildEventListener {
    final NrNuruddinHomeActivity activity;

public PlayerChildListener(NrNuruddinHomeActivity ui){this.activity=ui;}

@Override
public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new JoinTypeToken(this);
    String _childKey = dataSnapshot.getKey();
    HashMap<String, Object> childValue = dataSnapshot.getValue(_ind);
    // The whole reference is read again instead of using the single child, so the loader always
    // works from a complete snapshot.
    NrNuruddinHomeActivity.getDatabaseRef(activity).addListenerForSingleValueEvent(new RoomListLoadListener(this));
}

@Override
public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new RoomMapTypeIndicator(this);
    String _childKey = dataSnapshot.getKey();
    HashMap<String, Object> childValue = dataSnapshot.getValue(_ind);
    NrNuruddinHomeActivity.getDatabaseRef(activity).addListenerForSingleValueEvent(new HomeRecordsValueListener(this));
}

@Override
public void onChildRemoved(DataSnapshot dataSnapshot) {
    GenericTypeIndicator<HashMap<String, Object>> _ind = new MatchTypeIndicator4(this);
    String _childKey = dataSnapshot.getKey();
    HashMap<String, Object> childValue = dataSnapshot.getValue(_ind);
    NrNuruddinHomeActivity.getDatabaseRef(activity).addListenerForSingleValueEvent(new MatchValueListener(this));
}

@Override
public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

}

@Override
public void onCancelled(DatabaseError databaseError) {
    int errorCode = databaseError.getCode();
    String errorMessage = databaseError.getMessage();
    // The application context is used for the toast, so the message is not tied to this activity's
    // window.
    AppUtils.showToast(activity.getApplicationContext(), errorMessage);
}
}
