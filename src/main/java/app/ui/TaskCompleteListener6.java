/*
 * Completion callback for a task with no result value; it queries whether the task succeeded and
 * changes no state or view.
 */
package app.ui;

import com.midalix.use.NrNuruddinHistoryActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskCompleteListener6 implements OnCompleteListener<Void> {
    final NrNuruddinHistoryActivity host;

    public TaskCompleteListener6(NrNuruddinHistoryActivity host) {
        this.host = host;
    }

    @Override
    public void onComplete(Task<Void> task1) {
        task1.isSuccessful();
    }
}
