package ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrautopaybdActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LogoutListener implements OnCompleteListener<Void> {
    final NrautopaybdActivity activity;
    public LogoutListener(NrautopaybdActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // Created but never attached to a task: completion has no visible effect.
        task.isSuccessful();
    }
}
