/*
 * Listens to the child records of a database node and copies the signed-in user's record into the
 * join activity. Each added or changed child is read as a map. It is applied only when its key
 * matches the user's email without "@gmail.com". Removals and moves change nothing, and a
 * cancelled listen shows the error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class UserDataListener implements ChildEventListener {
    final NrNuruddinJoinActivity joinActivity;

    public UserDataListener(NrNuruddinJoinActivity activity) {
        joinActivity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        BalanceMapIndicatorTwo balanceMapIndicatorTwo = new BalanceMapIndicatorTwo(this);
        String key = dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(balanceMapIndicatorTwo);
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
            if (hashMap.containsKey("X")) {
                // Each field is optional, and an absent key keeps the activity's previous value.
                // Numeric fields go through Double.parseDouble, so a stored value that isn't
                // numeric throws NumberFormatException.
                NrNuruddinJoinActivity.setXValue(joinActivity, Double.parseDouble(hashMap.get("X").toString()));
            }
            if (hashMap.containsKey("Balance")) {
                NrNuruddinJoinActivity.setBalance(joinActivity, Double.parseDouble(hashMap.get("Balance").toString()));
            }
            if (hashMap.containsKey("Total Played")) {
                NrNuruddinJoinActivity.setTotalPlayed(joinActivity, Double.parseDouble(hashMap.get("Total Played").toString()));
            }
            if (hashMap.containsKey("Balance")) {
                // Balance is stored twice: parsed as a double in the state above, and shown here
                // as the raw stored text.
                NrNuruddinJoinActivity.getBalanceText(joinActivity).setText(hashMap.get("Balance").toString());
            }
            if (hashMap.containsKey("Statistics")) {
                NrNuruddinJoinActivity.setStatistics(joinActivity, hashMap.get("Statistics").toString());
            }
            if (hashMap.containsKey("FCM Token")) {
                NrNuruddinJoinActivity.setFcmToken(joinActivity, hashMap.get("FCM Token").toString());
            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        JoinRoomTypeToken joinRoomTypeToken = new JoinRoomTypeToken(this);
        String key = dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(joinRoomTypeToken);
        // Uses the same matching and field copy as onChildAdded, so later edits to the user's
        // record keep the activity's values current.
        if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
            if (hashMap.containsKey("X")) {
                NrNuruddinJoinActivity.setXValue(joinActivity, Double.parseDouble(hashMap.get("X").toString()));
            }
            if (hashMap.containsKey("Balance")) {
                NrNuruddinJoinActivity.setBalance(joinActivity, Double.parseDouble(hashMap.get("Balance").toString()));
            }
            if (hashMap.containsKey("Total Played")) {
                NrNuruddinJoinActivity.setTotalPlayed(joinActivity, Double.parseDouble(hashMap.get("Total Played").toString()));
            }
            if (hashMap.containsKey("Balance")) {
                NrNuruddinJoinActivity.getBalanceText(joinActivity).setText(hashMap.get("Balance").toString());
            }
            if (hashMap.containsKey("Statistics")) {
                NrNuruddinJoinActivity.setStatistics(joinActivity, hashMap.get("Statistics").toString());
            }
            if (hashMap.containsKey("FCM Token")) {
                NrNuruddinJoinActivity.setFcmToken(joinActivity, hashMap.get("FCM Token").toString());
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        BalanceMapIndicator2 balanceMapIndicator2 = new BalanceMapIndicator2(this);
        dataSnapshot.getKey();
        // The removed record is read but applied nowhere, so deleting the user's record leaves the
        // activity's last values in place.
        HashMap hashMap = (HashMap) dataSnapshot.getValue(balanceMapIndicator2);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
        // The database error message is shown to the user through the application context.
        AppUtils.showToast(joinActivity.getApplicationContext(), databaseError.getMessage());
    }
}
