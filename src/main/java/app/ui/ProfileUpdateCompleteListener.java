/*
 * Completion callback for a Task<Void>, which reports only an outcome and no value, tied to the
 * activity given to the constructor.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinHistoryActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ProfileUpdateCompleteListener implements OnCompleteListener<Void> {
    final NrNuruddinHistoryActivity activity;
    public ProfileUpdateCompleteListener(NrNuruddinHistoryActivity activity) { this.activity = activity; }
    /**
     * Invoked once the task is done, including failure or cancellation, and queries whether it
     * succeeded.
     */
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        task.isSuccessful();
    }
}
