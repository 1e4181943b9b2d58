/*
 * Receives the completion of a result-less Play services task on behalf of NrNuruddinHomeActivity
 * and reads whether the task succeeded.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class HomeCompleteListener implements OnCompleteListener<Void> {
  final NrNuruddinHomeActivity homeActivity;
  public HomeCompleteListener(NrNuruddinHomeActivity homeActivity2) {
    homeActivity = homeActivity2;
  }
  public void onComplete(Task<Void> task) {
    task.isSuccessful();
  }
}
