/*
 * Keeps the payment activity's balance in step with one child of a database list. On add or
 * change, the child's key is compared with the signed-in user's email minus its mail domain
 * suffix. On a match, the child's Balance value is parsed to a double and passed to setBalance.
 * Removals and moves leave the balance alone, and a cancelled listener shows its error message as
 * a toast.
 */
package app.ui;

import com.midalix.use.NrautopaybdActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class BalanceChildListener  implements ChildEventListener {

    final NrautopaybdActivity activity;

    public BalanceChildListener(NrautopaybdActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        MapTypeTokenF2 t = new MapTypeTokenF2(this);
        String[] childKey = {dataSnapshot.getKey()};
        HashMap<String, Object> childValue = dataSnapshot.getValue(t);
        if(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com","").equals(childKey[0])){
            // Calling toString before parsing lets both a stored number and a numeric string work,
            // so 150 becomes 150.0 and "12.5" becomes 12.5.
            NrautopaybdActivity.setBalance(activity,Double.parseDouble(childValue.get("Balance").toString()));
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        BalanceMapIndicator t = new BalanceMapIndicator(this);
        String[] childKey = {dataSnapshot.getKey()};
        // BalanceMapIndicator keeps the HashMap<String, Object> type, so getValue returns the
        // child's fields as a map.
        HashMap<String, Object> childValue = dataSnapshot.getValue(t);
        if(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com","").equals(childKey[0])){
            NrautopaybdActivity.setBalance(activity,Double.parseDouble(childValue.get("Balance").toString()));
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        MapTypeTokenE2 t = new MapTypeTokenE2(this);
        String childKey = dataSnapshot.getKey();
        HashMap<String, Object> childValue = dataSnapshot.getValue(t);

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        String errorMessage = databaseError.getMessage();
        int errorCode = databaseError.getCode();
        AppUtils.showToast(activity.getApplicationContext(), errorMessage);

    }
}
