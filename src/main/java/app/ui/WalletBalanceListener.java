/*
 * Each delivered child is checked against the signed-in user's key, and only that one fills the
 * three wallet texts. Changes take the same path as additions, while removals and moves are
 * ignored. A cancelled listen shows the database error as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinWalletActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Shows the signed-in user's number, balance and winning on the wallet, from the user's own
 * XeRoX_Users record, when it is first delivered and whenever it changes.
 */
public class WalletBalanceListener implements ChildEventListener {
    final NrNuruddinWalletActivity activity;

    public WalletBalanceListener(NrNuruddinWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        String key = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(new WalletMapTypeToken(this));
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
            NrNuruddinWalletActivity.getEmailText(activity).setText(key);
            if (map.containsKey("Balance")) {
                // Stored values are shown as text after the ৳ sign; a missing Balance or Winning
                // key leaves that view unchanged.
                NrNuruddinWalletActivity.getBalanceText(activity).setText("৳" + map.get("Balance").toString());
            }
            if (map.containsKey("Winning")) {
                NrNuruddinWalletActivity.getAmountText(activity).setText("৳" + map.get("Winning").toString());
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        // Repeating the add logic keeps the wallet current when the user's record is edited.
        onChildAdded(dataSnapshot, s);
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
    }
}
