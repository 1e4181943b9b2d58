/*
 * Mirrors the signed-in user's account record from a Firebase list into AddActivity. On each added
 * or changed child, the snapshot is decoded to a string-keyed map. Only when the child's key
 * matches the user's e-mail with "@gmail.com" stripped is each known field that is present copied:
 * either into AddActivity's stored values, or into its text views with a currency sign in front.
 * Children for other users are decoded and then ignored. If the listen is cancelled, the database
 * error message is shown as a toast.
 */
package app.ui;

import com.midalix.use.AddActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class BalanceChildListener2 implements ChildEventListener {
  final AddActivity addActivity;
  public BalanceChildListener2(AddActivity addActivity2) {
    addActivity = addActivity2;
  }
  public void onChildAdded(DataSnapshot dataSnapshot, String str) {
    AddedMapTypeToken addedMapTypeToken = new AddedMapTypeToken(this);
    // Requires a signed-in user, because getCurrentUser() returns null otherwise. Only the
    // "@gmail.com" suffix is stripped, so any other address is compared in full against the key.
    String key = dataSnapshot.getKey();
    HashMap hashMap = dataSnapshot.getValue(addedMapTypeToken);
    // Records are keyed by the signed-in user's e-mail without the domain
    if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
      if (hashMap.containsKey("Name")) {
        AddActivity.setName(addActivity, hashMap.get("Name").toString());
      }
      // Deposit is stored through setAmount, but the Balance step near the end also calls
      // setAmount and runs later. For {Deposit: 50, Balance: 200} the stored amount ends as "200".
      if (hashMap.containsKey("Deposit")) {
        AddActivity.setAmount(addActivity, hashMap.get("Deposit").toString());
      }
      if (hashMap.containsKey("Withdraw")) {
        AddActivity.setWithdraw(addActivity, hashMap.get("Withdraw").toString());
      }
      if (hashMap.containsKey("Balance")) {
        // Values are shown in their toString form, so a numeric Balance of 120 reads as "৳120".
        AddActivity.getBalanceText(addActivity).setText("৳".concat(hashMap.get("Balance").toString()));
      }
      // Winning feeds two text views and then the stored winning value; all three checks read the
      // same key.
      if (hashMap.containsKey("Winning")) {
        AddActivity.getWinningText(addActivity).setText("৳".concat(hashMap.get("Winning").toString()));
      }
      if (hashMap.containsKey("Winning")) {
        AddActivity.getWinningTextAlt(addActivity).setText("৳".concat(hashMap.get("Winning").toString()));
      }
      if (hashMap.containsKey("Winning")) {
        AddActivity.setWinning(addActivity, hashMap.get("Winning").toString());
      }
      // Placed after the Deposit step, so Balance takes precedence for the stored amount whenever
      // both keys are present.
      if (hashMap.containsKey("Balance")) {
        AddActivity.setAmount(addActivity, hashMap.get("Balance").toString());
      }
      if (hashMap.containsKey("FCM Token")) {
        AddActivity.setFcmToken(addActivity, hashMap.get("FCM Token").toString());
      }
    }
  }
  /**
   * Uses the same key match and field copying as onChildAdded, so edits to the user's record reach
   * the screen after the first load. The two bodies must be changed together to stay consistent.
   */
  public void onChildChanged(DataSnapshot dataSnapshot, String str) {
    ChangedMapTypeToken changedMapTypeToken = new ChangedMapTypeToken(this);
    String key = dataSnapshot.getKey();
    HashMap hashMap = dataSnapshot.getValue(changedMapTypeToken);
    if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
      if (hashMap.containsKey("Name")) {
        AddActivity.setName(addActivity, hashMap.get("Name").toString());
      }
      if (hashMap.containsKey("Deposit")) {
        AddActivity.setAmount(addActivity, hashMap.get("Deposit").toString());
      }
      if (hashMap.containsKey("Withdraw")) {
        AddActivity.setWithdraw(addActivity, hashMap.get("Withdraw").toString());
      }
      if (hashMap.containsKey("Balance")) {
        AddActivity.getBalanceText(addActivity).setText("৳".concat(hashMap.get("Balance").toString()));
      }
      if (hashMap.containsKey("Winning")) {
        AddActivity.getWinningText(addActivity).setText("৳".concat(hashMap.get("Winning").toString()));
      }
      if (hashMap.containsKey("Winning")) {
        AddActivity.getWinningTextAlt(addActivity).setText("৳".concat(hashMap.get("Winning").toString()));
      }
      if (hashMap.containsKey("Winning")) {
        AddActivity.setWinning(addActivity, hashMap.get("Winning").toString());
      }
      if (hashMap.containsKey("Balance")) {
        AddActivity.setAmount(addActivity, hashMap.get("Balance").toString());
      }
      if (hashMap.containsKey("FCM Token")) {
        AddActivity.setFcmToken(addActivity, hashMap.get("FCM Token").toString());
      }
    }
  }
  /**
   * Removal decodes the child but changes nothing in AddActivity, so the last shown values stay on
   * screen.
   */
  public void onChildRemoved(DataSnapshot dataSnapshot) {
    RemovedMapTypeToken removedMapTypeToken = new RemovedMapTypeToken(this);
    dataSnapshot.getKey();
    HashMap hashMap = dataSnapshot.getValue(removedMapTypeToken);
  }
  public void onChildMoved(DataSnapshot dataSnapshot, String str) {
  }
  /**
   * Passes the error message to AppUtils.showToast with the application context.
   */
  public void onCancelled(DatabaseError databaseError) {
    databaseError.getCode();
    databaseError.getMessage();
    AppUtils.showToast(addActivity.getApplicationContext(), databaseError.getMessage());
  }
}
