/*
 * Hands each timer tick to the activity's UI thread as a SendAddRequestTask, since TimerTask runs
 * off that thread.
 */
package app.ui;

import java.util.TimerTask;

class RefreshTask extends TimerTask {
  final AddMoneyClickListener3 listener;

  RefreshTask(AddMoneyClickListener3 listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.activity.runOnUiThread(new SendAddRequestTask(this));
  }
}
