/*
 * Receives the completion of a Task<Void> for the result screen; onComplete queries
 * task.isSuccessful() and starts no other work.
 */
package app.ui;

import com.midalix.use.NrNuruddinResultActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskCompleteListener implements OnCompleteListener<Void> {
    final NrNuruddinResultActivity activity;

    public TaskCompleteListener(NrNuruddinResultActivity activity) {
        this.activity = activity;
    }

    public void onComplete(Task<Void> task) {

        // Check the update task status:
        task.isSuccessful();
    }
}
