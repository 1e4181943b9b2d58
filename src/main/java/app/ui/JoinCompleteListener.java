/*
 * Completion callback for a Task<Void> started from the join screen. It asks whether the task
 * succeeded but discards the answer, so neither outcome changes the screen.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class JoinCompleteListener implements OnCompleteListener<Void> {
    final NrNuruddinJoinActivity joinActivity;

    public JoinCompleteListener(NrNuruddinJoinActivity activity) {
        joinActivity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
