package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinAmountActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ChildListener1 implements OnCompleteListener<Void> {
    final NrNuruddinAmountActivity activity;
    public ChildListener1(NrNuruddinAmountActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // Created but never attached to a task: completion has no visible effect.
        task.isSuccessful();
    }
}
