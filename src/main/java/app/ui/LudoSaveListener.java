/*
 * Completion callback for a Task<Void>, which reports no value beyond its outcome, tied to the
 * activity passed at construction.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinLudoActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LudoSaveListener implements OnCompleteListener<Void> {
    final NrNuruddinLudoActivity activity;
    public LudoSaveListener(NrNuruddinLudoActivity activity) { this.activity = activity; }
    /**
     * Fires once the task is done, on success, failure or cancellation, and checks whether it
     * succeeded.
     */
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        task.isSuccessful();
    }
}
