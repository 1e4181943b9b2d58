package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.AddMoneyActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class AddMoneySignInListener implements OnCompleteListener<AuthResult> {
    final AddMoneyActivity activity;
    public AddMoneySignInListener(AddMoneyActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // Created but never attached to a task: completion has no visible effect.
        task.isSuccessful();
    }
}
