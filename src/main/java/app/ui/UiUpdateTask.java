package app.ui;

import java.util.TimerTask;

/**
 * Posts an AddMoneyRequestTask to the UI thread on each run.
 */
class UiUpdateTask extends TimerTask {
    final AddMoneyClickListener4 owner;

    UiUpdateTask(AddMoneyClickListener4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // TimerTask runs on a timer thread, so views are touched only via runOnUiThread.
        owner.activity.runOnUiThread(new AddMoneyRequestTask(this));
    }
}
