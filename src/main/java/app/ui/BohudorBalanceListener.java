/*
 * Mirrors the signed-in user's balance into a BohudorActivity from child events on a database
 * location. Each added, changed or removed child is decoded into a map, and only the child whose
 * key equals the current user's email with the Gmail domain text stripped is used. Its "Balance"
 * entry is parsed as a double and handed to BohudorActivity.setAmount, so a removed node pushes
 * its last balance. Moves are ignored, and a cancelled listener shows the error message as a
 * toast.
 */
package app.ui;

import com.midalix.use.BohudorActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class BohudorBalanceListener implements ChildEventListener {

    /**
     * Target of every balance update and source of the context used for error toasts.
     */
    final BohudorActivity activity;

    public BohudorBalanceListener(BohudorActivity BohudorActivity) {
        activity = BohudorActivity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {

        // A fresh type token per event; GenericTypeIndicator captures the map type through its
        // subclass, so getValue can return a typed HashMap.
        BalanceAddedIndicator balanceAddedIndicator = new BalanceAddedIndicator(this);
        String sKey = snapshot.getKey();
        HashMap<String, Object> hashMapValue = snapshot.getValue(balanceAddedIndicator);
        // Requires a signed-in user with an email: FirebaseAuth returns null for getCurrentUser
        // when nobody is signed in, and the chained call then throws.
        String sCurrentUserEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        // replace removes every occurrence of the Gmail domain text, and the remainder must equal
        // the child key exactly; an email on another domain keeps its full text and will not match
        // a key without it.
        String newCurrentUserEmailString = sCurrentUserEmail.replace("@gmail.com", "");
        if (newCurrentUserEmailString.equals(sKey)) {
            // The "Balance" value may be any stored type, since it is turned to text and parsed; a
            // stored long 250 gives "250" and then 250.0, while a missing entry throws a
            // NullPointerException and non-numeric text a NumberFormatException.
            double dBalance = Double.parseDouble(hashMapValue.get("Balance").toString());
            BohudorActivity.setAmount(activity, dBalance);
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

        BalanceChangedIndicator balanceChangedIndicator = new BalanceChangedIndicator(this);
        String sKey = snapshot.getKey();
        HashMap<String, Object> hashMapValue = snapshot.getValue(balanceChangedIndicator);
        String sCurrentUserEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        String newCurrentUserEmailString = sCurrentUserEmail.replace("@gmail.com", "");
        if (newCurrentUserEmailString.equals(sKey)) {
            double dBalance = Double.parseDouble(hashMapValue.get("Balance").toString());
            BohudorActivity.setAmount(activity, dBalance);
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

        // Removal uses the same match and parse, so the activity receives the balance the node
        // held just before it was deleted.
        BalanceRemovedIndicator balanceRemovedIndicator = new BalanceRemovedIndicator(this);
        String sKey = snapshot.getKey();
        HashMap<String, Object> hashMapValue = snapshot.getValue(balanceRemovedIndicator);
        String sCurrentUserEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        String newCurrentUserEmailString = sCurrentUserEmail.replace("@gmail.com", "");
        if (newCurrentUserEmailString.equals(sKey)) {
            double dBalance = Double.parseDouble(hashMapValue.get("Balance").toString());
            BohudorActivity.setAmount(activity, dBalance);
        }
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
        // Shows the database error message as a toast, using the application context so that no
        // activity window is needed.
        AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
    }
}
