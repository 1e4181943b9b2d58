package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SliderTimerTask implements OnCompleteListener {
    final NrNuruddinHomeActivity activity;
    public SliderTimerTask(NrNuruddinHomeActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task task) {
        // The success flag is read and discarded, so completion has no visible effect here.
        task.isSuccessful();
    }
}
