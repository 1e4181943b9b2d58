/*
 * Saves the profile screen. A non-empty name field is written as "Player Name" under the signed-in
 * user's record, keyed by the email with "@gmail.com" removed, followed by a success toast. An
 * empty name field only shows a prompt toast.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinProfileActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

public class ProfileUpdateClickListener implements View.OnClickListener {
	final NrNuruddinProfileActivity activity;

	public ProfileUpdateClickListener(final NrNuruddinProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		if (!NrNuruddinProfileActivity.getNameInput(activity).getText().toString().equals("")) {
			NrNuruddinProfileActivity.setProfileData(activity, new HashMap<String, Object>());
			NrNuruddinProfileActivity.getProfileData(activity).put("Player Name", NrNuruddinProfileActivity.getNameInput(activity).getText().toString());
			// updateChildren merges, so other fields of the record such as Number stay as they
			// are. The success toast is shown without waiting for the write to finish.
			NrNuruddinProfileActivity.getUsersRef(activity).child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(NrNuruddinProfileActivity.getProfileData(activity));
			NrNuruddinProfileActivity.getProfileData(activity).clear();
			AppUtils.showToast(activity.getApplicationContext(), "Profile Updated Successfully");
		}
		else {
			AppUtils.showToast(activity.getApplicationContext(), "Fill all the details ");
		}
	}
}
