/*
 * Fills the profile screen from child events of the user records. Each child is read as a map and
 * acted on only when its key equals the signed-in email with "@gmail.com" removed. Added and
 * changed records copy the name, number and password values into the name field, the phone field
 * and the activity's user key. Removed records blank the same fields for each key present.
 */
package app.ui;

import com.midalix.use.NrNuruddinProfileActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class ProfileLoadListener implements ChildEventListener {
	final NrNuruddinProfileActivity activity;

	public ProfileLoadListener(final NrNuruddinProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(final DataSnapshot snapshot, final String previousChildName) {
		final GenericTypeIndicator<HashMap<String, Object>> userType = new PlayerMapTypeIndicator(this);
		final String key = snapshot.getKey();
		final HashMap<String, Object> userData = snapshot.getValue(userType);
		if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
			if (userData.containsKey("Name")) {
				NrNuruddinProfileActivity.getNameInput(activity).setText(userData.get("Name").toString());
			}
			// "Player Name" is checked after "Name", so when both exist the name field ends up
			// showing "Player Name".
			if (userData.containsKey("Player Name")) {
				NrNuruddinProfileActivity.getNameInput(activity).setText(userData.get("Player Name").toString());
			}
			if (userData.containsKey("Number")) {
				NrNuruddinProfileActivity.getPhoneInput(activity).setText(userData.get("Number").toString());
			}
			// The Password value is not shown on screen. It is kept on the activity through
			// setUserKey.
			if (userData.containsKey("Password")) {
				NrNuruddinProfileActivity.setUserKey(activity, userData.get("Password").toString());
			}
		}
	}

	@Override
	public void onChildChanged(final DataSnapshot snapshot, final String previousChildName) {
		final GenericTypeIndicator<HashMap<String, Object>> userType = new ProfileUserTypeIndicator(this);
		final String key = snapshot.getKey();
		final HashMap<String, Object> userData = snapshot.getValue(userType);
		// Same matching and field order as onChildAdded, so an edited record overwrites whatever
		// the form fields currently show.
		if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
			if (userData.containsKey("Name")) {
				NrNuruddinProfileActivity.getNameInput(activity).setText(userData.get("Name").toString());
			}
			if (userData.containsKey("Player Name")) {
				NrNuruddinProfileActivity.getNameInput(activity).setText(userData.get("Player Name").toString());
			}
			if (userData.containsKey("Number")) {
				NrNuruddinProfileActivity.getPhoneInput(activity).setText(userData.get("Number").toString());
			}
			if (userData.containsKey("Password")) {
				NrNuruddinProfileActivity.setUserKey(activity, userData.get("Password").toString());
			}
		}
	}

	@Override
	public void onChildRemoved(final DataSnapshot snapshot) {
		final GenericTypeIndicator<HashMap<String, Object>> userType = new ProfileMapType(this);
		final String key = snapshot.getKey();
		final HashMap<String, Object> userData = snapshot.getValue(userType);
		if (key.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
			// Each field whose key was present in the removed data is set to the empty string.
			// "Name" and "Player Name" both clear the same name field.
			if (userData.containsKey("Name")) {
				NrNuruddinProfileActivity.getNameInput(activity).setText("");
			}
			if (userData.containsKey("Player Name")) {
				NrNuruddinProfileActivity.getNameInput(activity).setText("");
			}
			if (userData.containsKey("Number")) {
				NrNuruddinProfileActivity.getPhoneInput(activity).setText("");
			}
			if (userData.containsKey("Password")) {
				NrNuruddinProfileActivity.setUserKey(activity, "");
			}
		}
	}

	@Override
	public void onChildMoved(final DataSnapshot snapshot, final String previousChildName) {
	}

	@Override
	public void onCancelled(final DatabaseError error) {
		// Cancellation shows the database error message as a toast.
		final int code = error.getCode();
		final String message = error.getMessage();
		AppUtils.showToast(activity.getApplicationContext(), message);
	}
}
