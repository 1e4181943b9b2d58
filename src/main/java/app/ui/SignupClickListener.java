/*
 * Checks the signup form in a fixed order and, when every check passes, creates a Firebase Auth
 * account. The order is first name, number, the "01" prefix, exactly 11 characters, password
 * presence, a password length of at least 8, then the terms value. The first check that fails
 * shows its toast and stops. The account email is the number with "@gmail.com" appended, and the
 * result goes to the activity's own auth listener, registered with the activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinSignupActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class SignupClickListener implements View.OnClickListener {
    final NrNuruddinSignupActivity activity;

    public SignupClickListener(final NrNuruddinSignupActivity signupActivity) {
        activity = signupActivity;
    }

    @Override
    public void onClick(View v) {
        // First name and password are trimmed before the empty check, so input of only spaces
        // counts as empty. The number is not trimmed, so " 01712345678" fails the prefix check and
        // gets the invalid-number toast.
        if (NrNuruddinSignupActivity.getFirstNameInput(activity).getText().toString().trim().equals("")) {
            AppUtils.showToast(activity.getApplicationContext(), "Enter Your First Name");
        } else if (NrNuruddinSignupActivity.getNumberInput(activity).getText().toString().equals("")) {
            AppUtils.showToast(activity.getApplicationContext(), "Enter Your Number");
        } else if (NrNuruddinSignupActivity.getNumberInput(activity).getText().toString().startsWith("01")) {
            // The length counts characters: "01712345678" passes, while "0171234567" gets the
            // 11-digit toast.
            if (NrNuruddinSignupActivity.getNumberInput(activity).getText().toString().length() == 11) {
                if (NrNuruddinSignupActivity.getPasswordInput(activity).getText().toString().trim().equals("")) {
                    AppUtils.showToast(activity.getApplicationContext(), "Enter Your Password");
                } else if (NrNuruddinSignupActivity.getPasswordInput(activity).getText().toString().length() <= 7) {
                    AppUtils.showToast(activity.getApplicationContext(), "Password Minimum 8 Digits");
                } else if (NrNuruddinSignupActivity.getTermsAgreed(activity).equals("")) {
                    AppUtils.showToast(activity.getApplicationContext(), "Please Agree Terms and Conditions and Privacy Policy");
                } else {
                    // The loading display is switched on before the asynchronous account creation
                    // starts.
                    activity.showLoading(true);
                    // The phone number becomes the account's email address
                    Task<AuthResult> authResultTask = NrNuruddinSignupActivity.getAuth(activity)
                            .createUserWithEmailAndPassword(NrNuruddinSignupActivity.getNumberInput(activity).getText().toString()
                                    .concat("@gmail.com"),
                                    NrNuruddinSignupActivity.getPasswordInput(activity).getText().toString());
                    // Passing the activity ties the listener to the activity's lifecycle, so the
                    // listener is removed when the activity stops.
                    authResultTask.addOnCompleteListener(activity, NrNuruddinSignupActivity.getAuthListener(activity));
                }
            } else {
                AppUtils.showToast(activity.getApplicationContext(), "Enter 11 Digits Number");
            }
        } else {
            AppUtils.showToast(activity.getApplicationContext(), "Invalid Number");
        }
    }
}
