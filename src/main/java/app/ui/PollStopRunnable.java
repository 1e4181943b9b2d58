/*
 * Runs on the UI thread to cancel the activity's poll timer and hide its progress dialog.
 */
package app.ui;

import com.midalix.use.NrautopaybdActivity;

class PollStopRunnable implements Runnable {

    final PollTimerTask task;

    PollStopRunnable(PollTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        NrautopaybdActivity.getPollTimer(task.activity).cancel();
        task.activity.showProgressDialog(false);
    }
}
