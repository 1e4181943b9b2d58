/*
 * Completion callback for a Firebase Authentication Task yielding an AuthResult, bound to the
 * activity supplied to its constructor.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class AuthCompleteListenerD implements OnCompleteListener<AuthResult> {
    final NrNuruddinFreefireActivity activity;
    public AuthCompleteListenerD(NrNuruddinFreefireActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // Success is checked and dropped, so a returned AuthResult and a failed task both end with
        // nothing changed.
        task.isSuccessful();
    }
}
