/*
 * Keeps the activity's balance text in step with Firebase Realtime Database. Each added or changed
 * child is read as a string-keyed map. When the child's key equals the signed-in user's email with
 * "@gmail.com" removed, and the map holds a Balance entry, the balance view shows that value after
 * the currency sign U+09F3. Removals and moves leave the view unchanged. Cancellation logs the
 * error and shows its message in the balance view.
 */
package app.ui;

import com.midalix.use.NrNuruddinAmountActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

import android.util.Log;

/**
 * Listener for user balance updates.
 * Handles real-time balance display updates from Firebase.
 */
public class UserMapHolder implements ChildEventListener {
    final NrNuruddinAmountActivity activity;

    public UserMapHolder(NrNuruddinAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // The type indicator makes getValue return the child as a HashMap of String to Object.
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator =
                new UserMapTypeD(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(typeIndicator);

        String signedInEmail = FirebaseAuth.getInstance().getCurrentUser()
                .getEmail()
                .replace("@gmail.com", "");

        // Both conditions must hold: children of other users and records without Balance are
        // skipped. A Balance of 120 is shown as U+09F3 followed by "120".
        if (key.equals(signedInEmail) && data.containsKey("Balance")) {
            NrNuruddinAmountActivity.getBalanceView(activity)
                    .setText("\u09F3".concat(data.get("Balance").toString()));
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator =
                new BalanceChangedType(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(typeIndicator);

        String signedInEmail = FirebaseAuth.getInstance().getCurrentUser()
                .getEmail()
                .replace("@gmail.com", "");

        if (key.equals(signedInEmail) && data.containsKey("Balance")) {
            NrNuruddinAmountActivity.getBalanceView(activity)
                    .setText("\u09F3".concat(data.get("Balance").toString()));
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> typeIndicator =
                new BalanceRemovedType(this);
        String key = snapshot.getKey();
        HashMap<String, Object> data = snapshot.getValue(typeIndicator);
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        int errorCode = error.getCode();
        String errorMessage = error.getMessage();
        // Logs the code and the message, then shows the message in the view in place of the
        // balance.
        Log.w("UserMapHolder", "Balance listener cancelled (" + errorCode + "): " + errorMessage);
        NrNuruddinAmountActivity.getBalanceView(activity).setText(errorMessage);
    }
}
