/*
 * Completion callback for a Google Play services Task that yields no result value, built with a
 * reference to the MainActivity it serves.
 */
package app.ui;

import com.midalix.use.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class AuthCompleteListener implements OnCompleteListener<Void> {
    final MainActivity activity;
    public AuthCompleteListener(MainActivity activity) { this.activity = activity; }
    @Override
    public void onComplete(Task<Void> task) {
        task.isSuccessful();
    }
}
