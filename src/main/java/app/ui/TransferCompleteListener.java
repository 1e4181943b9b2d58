/*
 * Completion callback for a task with no result value; whether the task succeeds or fails,
 * onComplete returns without doing anything.
 */
package app.ui;

import com.midalix.use.AddActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TransferCompleteListener implements OnCompleteListener<Void> {
  final AddActivity activity;

public TransferCompleteListener(AddActivity activity) {
  this.activity = activity;  
}
@Override
        public void onComplete(Task<Void> task) {
            if (task.isSuccessful()) {}}
}
