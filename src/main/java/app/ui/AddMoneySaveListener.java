package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.AddMoneyActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class AddMoneySaveListener implements OnCompleteListener<Void> {
    final AddMoneyActivity activity;
    public AddMoneySaveListener(AddMoneyActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // Created but never attached to a task: completion has no visible effect.
        task.isSuccessful();
    }
}
