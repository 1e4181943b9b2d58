/*
 * Checks the login form and starts Firebase e-mail sign-in. The checks run in order: empty number,
 * empty password, number length of exactly 11, password length of at least 8. The first check that
 * fails shows a toast and stops. Once all pass, progress is shown and the result goes to the
 * activity's sign-in listener.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinSignupActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class LoginClickListener implements View.OnClickListener {
    final NrNuruddinSignupActivity activity;

    public LoginClickListener(NrNuruddinSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The empty checks come first, so an empty field gets an "Enter..." toast rather than a
        // length toast.
        if (NrNuruddinSignupActivity.getNumberInput(this.activity).getText().toString().equals("")) {
            AppUtils.showToast(this.activity.getApplicationContext(), "Enter Your Number");
        } else if (NrNuruddinSignupActivity.getPasswordInput(this.activity).getText().toString().equals("")) {
            AppUtils.showToast(this.activity.getApplicationContext(), "Enter Your Password");
        } else if (NrNuruddinSignupActivity.getNumberInput(this.activity).getText().toString().length() == 11) {
            // A length greater than 7 means 8 or more characters. A 7-character password falls
            // through to the "Minimum 8" toast.
            if (NrNuruddinSignupActivity.getPasswordInput(this.activity).getText().toString().length() > 7) {
                this.activity.showProgress(true);
                // The phone number serves as the local part of the sign-in e-mail address.
                Task<AuthResult> completeListener = NrNuruddinSignupActivity.getFirebaseAuth(this.activity).signInWithEmailAndPassword(NrNuruddinSignupActivity.getNumberInput(this.activity).getText().toString().concat("@gmail.com"), NrNuruddinSignupActivity.getPasswordInput(this.activity).getText().toString());
                // A listener registered with an Activity is removed by Firebase when that activity
                // stops.
                completeListener.addOnCompleteListener(this.activity, NrNuruddinSignupActivity.getSignInListener(this.activity));
                // The return skips the password-length toast below.
                return;
            }
            AppUtils.showToast(this.activity.getApplicationContext(), "Password Minimum 8 Digits");
        } else {
            AppUtils.showToast(this.activity.getApplicationContext(), "Enter 11 Digits Number");
        }
    }
}
