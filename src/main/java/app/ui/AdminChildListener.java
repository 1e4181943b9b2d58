/*
 * Keeps three settings of the home activity in step with a Firebase Realtime Database location. On
 * an added or changed child, the admin entry is decoded into a string-to-object map, and its
 * top-up link, support text and app link go to the activity's static setters. Other keys, removals
 * and moves change nothing, and cancellation shows only a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class AdminChildListener implements ChildEventListener {
  final NrNuruddinHomeActivity activity;

  public AdminChildListener(NrNuruddinHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
    MapTypeTokenF _ind = new MapTypeTokenF(AdminChildListener.this);
    String _childKey = _snapshot.getKey();
    // Firebase needs the indicator instance to decode into a generic map, because the HashMap type
    // arguments are erased at runtime.
    HashMap<String, Object> _value = _snapshot.getValue(_ind);

    // Copy the admin settings that are present into the activity
    if (_childKey.equals("XeRoX_Admin")) {
      // Each key is checked separately, so a missing key leaves the activity's earlier value in
      // place; for example, a child holding only Support updates just the support text.
      if (_value.containsKey("Topup Link")) {
        NrNuruddinHomeActivity.setTopupLink(activity, _value.get("Topup Link").toString());
      }

      if (_value.containsKey("Support")) {
        NrNuruddinHomeActivity.setSupportText(activity, _value.get("Support").toString());
      }

      if (_value.containsKey("APP LINK")) {
        NrNuruddinHomeActivity.setAppLink(activity, _value.get("APP LINK").toString());
      }
    }
  }

  @Override
  public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
    // Same steps as onChildAdded, so a later edit to the admin child overwrites the values set
    // when it was added.
    RoundedBackgroundIndicator3 _ind = new RoundedBackgroundIndicator3(AdminChildListener.this);
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);

    if (_childKey.equals("XeRoX_Admin")) {
      if (_value.containsKey("Topup Link")) {
        NrNuruddinHomeActivity.setTopupLink(activity, _value.get("Topup Link").toString());
      }

      if (_value.containsKey("Support")) {
        NrNuruddinHomeActivity.setSupportText(activity, _value.get("Support").toString());
      }

      if (_value.containsKey("APP LINK")) {
        NrNuruddinHomeActivity.setAppLink(activity, _value.get("APP LINK").toString());
      }
    }
  }

  @Override
  public void onChildRemoved(DataSnapshot _snapshot) {
    RoundedBackgroundIndicator6 _ind = new RoundedBackgroundIndicator6(AdminChildListener.this);
    String _childKey = _snapshot.getKey();
    HashMap<String, Object> _value = _snapshot.getValue(_ind);
  }

  @Override
  public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {}

  @Override
  public void onCancelled(DatabaseError _error) {
    // The error is shown, and the settings keep their last values.
    final int _errorCode = _error.getCode();
    final String _errorMessage = _error.getMessage();
    AppUtils.showToast(activity.getApplicationContext(), _errorMessage);
  }
}
