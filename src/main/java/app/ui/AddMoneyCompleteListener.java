/*
 * Receives the completion of a result-less Play services task for an AddMoneyActivity and reads
 * whether the task succeeded.
 */
package app.ui;

import com.midalix.use.AddMoneyActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class AddMoneyCompleteListener implements OnCompleteListener<Void> {
  final AddMoneyActivity moneyActivity;
  public AddMoneyCompleteListener(AddMoneyActivity moneyActivity2) {
    moneyActivity = moneyActivity2;
  }
  public void onComplete(Task<Void> task) {
    task.isSuccessful();
  }
}
