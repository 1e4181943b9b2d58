/*
 * Completion callback for a Void task: it reads isSuccessful and discards the result, so success
 * and failure both end with no further action.
 */
package app.ui;

import com.midalix.use.NrNuruddinPlayerActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskCompleteListener5 implements OnCompleteListener<Void> {
    final NrNuruddinPlayerActivity activity;

    public TaskCompleteListener5(NrNuruddinPlayerActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
