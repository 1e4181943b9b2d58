/*
 * Child listener for the add-money screen. For added, changed and removed children it reads the
 * key and the value as a string-keyed map, using a different type token for each event. It updates
 * no view or field. Only onCancelled has a visible effect: it shows the database error message as
 * a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class PassiveChildListener implements ChildEventListener {
    /**
     * Activity whose application context is used for the error toast.
     */
    final NrNuruddinAddMoneyActivity activity;

    public PassiveChildListener(NrNuruddinAddMoneyActivity activity){

        this.activity = activity;

    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

        // A type token is needed because generic arguments are erased, and it lets getValue return
        // a HashMap<String, Object>.
        GenericTypeIndicator<HashMap<String, Object>> t = new PassiveAddedTypeToken(this);

        String userName = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(t);

    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        // Changed children are read the same way as added ones, with their own token class.
        GenericTypeIndicator<HashMap<String, Object>> t = new MapTypeIndicator4(this);

        String userName = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(t);

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

        GenericTypeIndicator<HashMap<String, Object>> t = new AdminMapType(this);

        String userName = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(t);

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

        databaseError.getCode();
        databaseError.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), databaseError.getMessage());

    }
}
