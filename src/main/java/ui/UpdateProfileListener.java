/*
 * Completion callback for a Task<Void> that holds an NrNuruddinResultActivity. When the task
 * finishes, onComplete asks it whether it succeeded.
 */
package ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinResultActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class UpdateProfileListener implements OnCompleteListener<Void> {
    final NrNuruddinResultActivity activity;
    public UpdateProfileListener(NrNuruddinResultActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // The answer is discarded, so both outcomes take one path.
        task.isSuccessful();
    }
}
