/*
 * Completion callback for a Void Firebase task started from the signup activity; it reads the
 * success flag but acts on neither outcome.
 */
package app.ui;

import com.midalix.use.NrNuruddinSignupActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SignupVoidCompleteListener implements OnCompleteListener<Void> {

    final NrNuruddinSignupActivity activity;

    public SignupVoidCompleteListener(NrNuruddinSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
