/*
 * Completion callback for a Task<Void> that keeps a reference to the amount activity. onComplete
 * runs once the task finishes, whether it succeeded or failed, and reads its success flag.
 */
package app.ui;

import com.midalix.use.NrNuruddinAmountActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class PaymentCompleteListener implements OnCompleteListener<Void> {
    final NrNuruddinAmountActivity activity;

    public PaymentCompleteListener(NrNuruddinAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        boolean isSuccessful = task.isSuccessful();
    }
}
