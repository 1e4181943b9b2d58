package ui;

import androidx.annotation.NonNull;

import com.midalix.use.AddActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ChildUpdateListener implements OnCompleteListener<Void> {
    final AddActivity activity;
    public ChildUpdateListener(AddActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // The success flag is read and discarded, so completion has no visible effect here.
        task.isSuccessful();
    }
}
