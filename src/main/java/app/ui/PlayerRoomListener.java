/*
 * Completion callback for a Task<Void>, which carries no value, tied to the activity passed at
 * construction.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinPlayerActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class PlayerRoomListener implements OnCompleteListener<Void> {
    final NrNuruddinPlayerActivity activity;
    public PlayerRoomListener(NrNuruddinPlayerActivity activity) { this.activity = activity; }
    /**
     * Called once the task finishes, on success, failure or cancellation, and checks the success
     * flag.
     */
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        task.isSuccessful();
    }
}
