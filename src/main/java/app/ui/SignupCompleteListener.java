/*
 * Runs once when account creation finishes. On success it reads the number, name and password from
 * the signup screen, merges them with starting counters and flags under the number, and schedules
 * the redirect on the screen's timer. On failure it hides the progress and shows the error text.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.midalix.use.NrNuruddinSignupActivity;

import java.util.HashMap;

/**
 * Handles the result of creating the account. On success it writes the user's record
 * XeRoX_Users/<number> with every key the other screens read, then moves to the home screen after
 * a short delay on the timer; on failure it shows the message.
 */
public class SignupCompleteListener implements OnCompleteListener<AuthResult> {
    final NrNuruddinSignupActivity signupActivity;

    public SignupCompleteListener(NrNuruddinSignupActivity signupActivity) {
        this.signupActivity = signupActivity;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            // The untrimmed text is both the record's key and its Number value, so the two always
            // match; only Name is trimmed.
            String number = NrNuruddinSignupActivity.getNumberInput(signupActivity).getText().toString();
            HashMap<String, Object> user = new HashMap<>();
            user.put("Name", NrNuruddinSignupActivity.getFirstNameInput(signupActivity).getText().toString().trim());
            user.put("Number", number);
            user.put("Password", NrNuruddinSignupActivity.getPasswordInput(signupActivity).getText().toString());
            // Counters start as the string "0" and flags as the string "False", not as numbers or
            // booleans.
            user.put("Balance", "0");
            user.put("Winning", "0");
            user.put("Total Winning", "0");
            user.put("Total Played", "0");
            user.put("Deposit", "False");
            user.put("Withdraw", "False");
            user.put("Statistics", "False");
            user.put("UsersBan", "False");
            user.put("FCM Token", NrNuruddinSignupActivity.getDeviceToken(signupActivity));
            NrNuruddinSignupActivity.getUsersRef(signupActivity).child(number).updateChildren(user).addOnCompleteListener(new SignupVoidCompleteListener(signupActivity));
            // The redirect is scheduled as soon as the write is issued, not from the write's
            // listener, so it runs after the delay whether or not the write has finished.
            NrNuruddinSignupActivity.setRedirectTimerTask(signupActivity, new DelayedUiTask(this));
            NrNuruddinSignupActivity.getTimer(signupActivity).schedule(NrNuruddinSignupActivity.getRedirectTimerTask(signupActivity), AppUtils.randomInt(1500, 2000));
        } else {
            signupActivity.showProgress(false);
            // A failed task with no exception shows an empty toast.
            AppUtils.showToast(signupActivity.getApplicationContext(), task.getException() != null ? task.getException().getMessage() : "");
        }
    }
}
