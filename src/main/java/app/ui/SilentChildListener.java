/*
 * Child event listener for the result screen that, on add, change and remove, reads the child's
 * key and decodes its value as a string-to-object map through a Firebase type token. Unlike the
 * other result listeners, it updates no views, and cancellation shows no toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinResultActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class SilentChildListener implements ChildEventListener {
    final NrNuruddinResultActivity activity;
    public SilentChildListener(NrNuruddinResultActivity activity) { this.activity = activity; }
    @Override
    public void onChildAdded(DataSnapshot snapshot, String prev) {
        GenericTypeIndicator<HashMap<String,Object>> t = new MapTypeIndicator6(this);
        snapshot.getKey();
        // getValue throws DatabaseException if the child's value is not a map, so even this
        // listener fails on a child holding a bare string or number.
        HashMap<String,Object> rec = snapshot.getValue(t);
    }
    @Override
    public void onChildChanged(DataSnapshot snapshot, String prev) {
        GenericTypeIndicator<HashMap<String,Object>> t = new MapTypeIndicator7(this);
        snapshot.getKey();
        HashMap<String,Object> rec = snapshot.getValue(t);
    }
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String,Object>> t = new DialogTypeToken(this);
        snapshot.getKey();
        HashMap<String,Object> rec = snapshot.getValue(t);
    }
    @Override
    public void onChildMoved(DataSnapshot snapshot, String prev) { }
    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
