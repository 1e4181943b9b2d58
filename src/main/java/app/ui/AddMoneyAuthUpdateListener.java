package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.AddMoneyActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

public class AddMoneyAuthUpdateListener implements OnCompleteListener<AuthResult> {
    final AddMoneyActivity activity;
    public AddMoneyAuthUpdateListener(AddMoneyActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // Created but never attached to a task: completion has no visible effect.
        task.isSuccessful();
    }
}
