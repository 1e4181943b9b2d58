/*
 * Completion callback for a Play services task with no result value; isSuccessful is called but
 * its answer is not used, so success and failure end alike.
 */
package app.ui;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskCompleteListener4 implements OnCompleteListener<Void> {
    final NrNuruddinFreefireActivity activity;

    public TaskCompleteListener4(NrNuruddinFreefireActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
