/*
 * Watches a Firebase list on behalf of AddActivity. Added, changed and removed children are each
 * decoded into a string-keyed map through their own type token, without touching AddActivity. Only
 * a cancelled listen reaches the screen, as a toast carrying the database error message.
 */
package app.ui;

import com.midalix.use.AddActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class JoinListChildListener implements ChildEventListener {
  final AddActivity addActivity;
  public JoinListChildListener(AddActivity addActivity2) {
    addActivity = addActivity2;
  }
  public void onChildAdded(DataSnapshot dataSnapshot, String str) {
    AddedTypeToken addedTypeToken = new AddedTypeToken(this);
    dataSnapshot.getKey();
    HashMap hashMap = dataSnapshot.getValue(addedTypeToken);
  }
  public void onChildChanged(DataSnapshot dataSnapshot, String str) {
    ChangedTypeToken changedTypeToken = new ChangedTypeToken(this);
    dataSnapshot.getKey();
    HashMap hashMap = dataSnapshot.getValue(changedTypeToken);
  }
  public void onChildRemoved(DataSnapshot dataSnapshot) {
    JoinTypeIndicator joinTypeIndicator = new JoinTypeIndicator(this);
    dataSnapshot.getKey();
    HashMap hashMap = dataSnapshot.getValue(joinTypeIndicator);
  }
  public void onChildMoved(DataSnapshot dataSnapshot, String str) {
  }
  /**
   * Firebase calls this when the listen fails, for example on denied read permission, and the
   * listen then stops. The message is shown through the application context.
   */
  public void onCancelled(DatabaseError databaseError) {
    databaseError.getCode();
    databaseError.getMessage();
    AppUtils.showToast(addActivity.getApplicationContext(), databaseError.getMessage());
  }
}
