/*
 * Timer callback that moves work onto the add-money activity's UI thread, because Timer runs tasks
 * on a background thread.
 */
package app.ui;

import java.util.TimerTask;

class WithdrawDelayTask extends TimerTask {
    final WithdrawClickListener3 listener;
    WithdrawDelayTask(WithdrawClickListener3 withdrawClickListener) {
        super();
        listener = withdrawClickListener;
    }

    @Override
    public void run() {
        listener.addMoneyActivity.runOnUiThread(new WithdrawRunnable(this));
    }
}
