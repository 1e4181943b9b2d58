/*
 * Completion callback for a Task<Void> that holds an NrNuruddinAddMoneyActivity. When the task
 * finishes, onComplete asks it whether it succeeded.
 */
package ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class VoidResultCallback3 implements OnCompleteListener<Void> {
    final NrNuruddinAddMoneyActivity activity;
    public VoidResultCallback3(NrNuruddinAddMoneyActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // The answer is discarded, so success and failure end alike.
        task.isSuccessful();
    }
}
