/*
 * Completion listener for a void task started from the payment activity. onComplete only asks
 * whether the task succeeded.
 */
package app.ui;

import com.midalix.use.NrautopaybdActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TaskCompleteListener2 implements OnCompleteListener<Void> {
    final NrautopaybdActivity activity;

    public TaskCompleteListener2(NrautopaybdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
