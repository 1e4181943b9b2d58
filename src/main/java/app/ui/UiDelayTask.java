/*
 * A TimerTask whose run, on the timer's thread, posts a TransferSuccessRunnable to the UI thread
 * of the owner's activity.
 */
package app.ui;

import java.util.TimerTask;

class UiDelayTask extends TimerTask {
    final AddMoneyClickListener2 owner;

    UiDelayTask(AddMoneyClickListener2 owner) {
        this.owner = owner;
    }

  @Override
    public void run() {

     owner.activity.runOnUiThread(new TransferSuccessRunnable(this));

    }
}
