package app.ui;

import androidx.annotation.NonNull;

import com.midalix.use.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class VoidCompleteListener4 implements OnCompleteListener<Void> {
    final MainActivity activity;
    public VoidCompleteListener4(MainActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // The success flag is read and discarded, so completion has no visible effect here.
        task.isSuccessful();
    }
}
