/*
 * Reacts to child events on a Firebase reference for the add-money screen. Added, changed and
 * removed events each read the child's key and decode its value into a string-keyed map through
 * their own type indicator subclass. Moved events are ignored. A cancelled listen shows the
 * database error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class AddMoneyChildListener implements ChildEventListener {
    final NrNuruddinAddMoneyActivity addMoneyActivity;

    public AddMoneyChildListener(NrNuruddinAddMoneyActivity mainActivity) {
        this.addMoneyActivity = mainActivity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // A subclass is needed because generics are erased at runtime; the subclass keeps
        // HashMap<String, Object> visible so getValue can build a map, not a plain Object.
        GenericTypeIndicator<HashMap<String, Object>> t = new AddMoneyAddedMapType(this);

        String key = snapshot.getKey();
        HashMap<String, Object> value = snapshot.getValue(t);


    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String,Object>> t = new AddMoneyChangedMapType(this);
        String key = snapshot.getKey();
        HashMap<String,Object> value = snapshot.getValue(t);

    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String,Object>> t = new AddMoneyRemovedMapType(this);
        String key = snapshot.getKey();
        HashMap<String,Object> value = snapshot.getValue(t);


    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
        // The context comes from the activity given to the constructor, so that activity must be
        // non-null by the time Firebase reports a cancellation.
        AppUtils.showToast(addMoneyActivity.getApplicationContext(), error.getMessage());
    }

}
