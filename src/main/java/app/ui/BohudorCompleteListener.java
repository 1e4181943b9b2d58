/*
 * Receives completion of a result-less Task for a BohudorActivity it stores; onComplete checks the
 * task's success flag and does nothing further with the outcome.
 */
package app.ui;

import com.midalix.use.BohudorActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class BohudorCompleteListener implements OnCompleteListener<Void> {

    final BohudorActivity activity;

    public BohudorCompleteListener(BohudorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
