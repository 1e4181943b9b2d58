package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.NrNuruddinAmountActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class AuthCompleteListener5 implements OnCompleteListener<AuthResult> {
    final NrNuruddinAmountActivity activity;
    public AuthCompleteListener5(NrNuruddinAmountActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // Created but never attached to a task: completion has no visible effect.
        task.isSuccessful();
    }
}
