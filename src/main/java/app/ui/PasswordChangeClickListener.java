/*
 * Validates the profile screen's password fields in a fixed order. It shows a toast for the first
 * check that fails, or starts the Firebase Auth password update and shows loading.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinProfileActivity;
import com.google.firebase.auth.FirebaseAuth;

public class PasswordChangeClickListener implements View.OnClickListener{
	final NrNuruddinProfileActivity activity;
	
	public PasswordChangeClickListener(NrNuruddinProfileActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		if (!NrNuruddinProfileActivity.getOldPasswordInput(activity).getText().toString().equals("")) {
			// The old password is checked against the value returned by getUserKey on the
			// activity.
			if (NrNuruddinProfileActivity.getOldPasswordInput(activity).getText().toString().equals(NrNuruddinProfileActivity.getUserKey(activity))) {
				// This match check runs before the emptiness check, so if new and confirm are both
				// empty they match and the user sees "Enter Your Password".
				if (NrNuruddinProfileActivity.getNewPasswordInput(activity).getText().toString().equals(NrNuruddinProfileActivity.getConfirmPasswordInput(activity).getText().toString())) {
					if (!NrNuruddinProfileActivity.getNewPasswordInput(activity).getText().toString().equals("")) {
						// Counts characters of any kind. For example, "abc1234" has 7 and is
						// rejected, while "abc12345" passes.
						if (NrNuruddinProfileActivity.getNewPasswordInput(activity).getText().toString().length() >= 8) {
							// The outcome is handled by the activity's password-change listener.
							// showLoading is called right after the request is started, without
							// waiting for it to finish.
							FirebaseAuth.getInstance().getCurrentUser().updatePassword(NrNuruddinProfileActivity.getNewPasswordInput(activity).getText().toString()).addOnCompleteListener(NrNuruddinProfileActivity.getPasswordChangeListener(activity));
							activity.showLoading(true);
						}
						else {
							AppUtils.showToast(activity.getApplicationContext(), "Password Is Minimum 8 Digits");
						}
					}
					else {
						AppUtils.showToast(activity.getApplicationContext(), "Enter Your Password");
					}
				}
				else {
					AppUtils.showToast(activity.getApplicationContext(), "Password Not Matching");
				}
			}
			else {
				AppUtils.showToast(activity.getApplicationContext(), "Old Password Wrong");
			}
		}
		else {
			AppUtils.showToast(activity.getApplicationContext(), "Enter Old Password");
		}
	}
}
