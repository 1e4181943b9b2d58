/*
 * Runnable that hides the activity's progress indicator and shows a "Transfer Successful" toast,
 * reaching the activity through the owner of its delay task.
 */
package app.ui;

class TransferSuccessRunnable implements Runnable {
  final UiDelayTask task;

TransferSuccessRunnable(UiDelayTask task) {
  this.task = task;  
}
@Override
public void run() {
task.owner.activity.showProgress(false);
							AppUtils.showToast(task.owner.activity.getApplicationContext(), "Transfer Successful");
						}
}
