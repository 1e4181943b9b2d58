package ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrautopaybdActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class UpdateListener implements OnCompleteListener<AuthResult> {
    final NrautopaybdActivity activity;
    public UpdateListener(NrautopaybdActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // Created but never attached to a task: completion has no visible effect.
        task.isSuccessful();
    }
}
