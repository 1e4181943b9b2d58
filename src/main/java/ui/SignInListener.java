/*
 * Completion listener for a Firebase sign-in task that can be built for either of two activities.
 * It keeps the activity only as a plain Activity, and onComplete reads the task's success flag and
 * does nothing further.
 */
package ui;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinResultActivity;
import com.midalix.use.NrautopaybdActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class SignInListener implements OnCompleteListener<AuthResult> {
    /**
     * Typed as the common Activity supertype so that both constructors, each taking a different
     * activity class, can assign the same final field.
     */
    final Activity activity;
    public SignInListener(NrNuruddinResultActivity activity) { this.activity = activity; }
    public SignInListener(NrautopaybdActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // The success flag is read and discarded, so completion has no visible effect here.
        task.isSuccessful();
    }
}
