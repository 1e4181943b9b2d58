/*
 * Completion callback for a Void Firebase task started from the add-money activity; it reads the
 * success flag but acts on neither outcome.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class AddMoneyVoidCompleteListener implements OnCompleteListener<Void> {

    final NrNuruddinAddMoneyActivity activity;

    public AddMoneyVoidCompleteListener(NrNuruddinAddMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
