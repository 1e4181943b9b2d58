/*
 * Completion callback for a Void task from the refer screen. onComplete reads the task's success
 * flag and takes no further action on either outcome.
 */
package app.ui;

import com.midalix.use.NrNuruddinReferActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ReferTaskCompleteListener implements OnCompleteListener<Void> {
    final NrNuruddinReferActivity activity;
    public ReferTaskCompleteListener( NrNuruddinReferActivity activity ){

        this.activity =  activity;

    }

    @Override
    public void onComplete(Task<Void> task) {

        task.isSuccessful();

    }
}
