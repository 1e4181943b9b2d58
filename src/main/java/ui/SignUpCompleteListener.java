/*
 * Completion callback for a Firebase Auth Task<AuthResult> that holds an AddActivity. When the
 * task finishes, onComplete asks it whether it succeeded.
 */
package ui;

import androidx.annotation.NonNull;

import com.midalix.use.AddActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class SignUpCompleteListener implements OnCompleteListener<AuthResult> {
    final AddActivity activity;
    public SignUpCompleteListener(AddActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // The answer is discarded, and the AuthResult is not read.
        task.isSuccessful();
    }
}
