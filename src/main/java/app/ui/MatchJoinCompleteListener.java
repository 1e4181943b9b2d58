/*
 * Completion callback for a void Firebase task, built with the details activity it refers to.
 */
package app.ui;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class MatchJoinCompleteListener implements OnCompleteListener<Void> {
    final NrNuruddinDetailsActivity activity;

    public MatchJoinCompleteListener(NrNuruddinDetailsActivity nrNuruddinDetailsActivity) {
        this.activity = nrNuruddinDetailsActivity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
