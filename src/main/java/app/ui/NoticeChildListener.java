/*
 * Mirrors the notice entry of a Firebase Realtime Database location into the home activity's
 * notice text view. On add or change, the notice child is decoded into a string-to-object map and
 * its Notice value is shown. Other keys, removals and moves leave the text alone, and a cancelled
 * listener only shows the error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class NoticeChildListener implements ChildEventListener {
  final NrNuruddinHomeActivity activity;

  public NoticeChildListener(NrNuruddinHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
    MapTypeIndicator _ind = new MapTypeIndicator(NoticeChildListener.this);
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);

    // Only the notice child updates the notice text
    if (_childKey.equals("XeRoX_Notice")) {
      // The Notice value's toString is shown as is, so a number or boolean stored there appears in
      // its text form.
      NrNuruddinHomeActivity.getNoticeText(activity).setText(_value.get("Notice").toString());
    }
  }

  @Override
  public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
    MapTypeTokenE _ind = new MapTypeTokenE(NoticeChildListener.this);
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);

    if (_childKey.equals("XeRoX_Notice")) {
      // This repeats the added-child logic, so a later edit to the notice replaces the text on
      // screen.
      NrNuruddinHomeActivity.getNoticeText(activity).setText(_value.get("Notice").toString());
    }
  }

  @Override
  public void onChildRemoved(DataSnapshot _snapshot) {
    AdminMapTypeToken _ind = new AdminMapTypeToken(NoticeChildListener.this);
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
  }

  @Override
  public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {}

  @Override
  public void onCancelled(DatabaseError _error) {
    // The error is shown.
    final int _errorCode = _error.getCode();
    final String _errorMessage = _error.getMessage();
    AppUtils.showToast(activity.getApplicationContext(), _errorMessage);
  }
}
