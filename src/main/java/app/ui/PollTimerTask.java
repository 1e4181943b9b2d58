/*
 * Timer task that runs on the timer's thread and posts PollStopRunnable to the UI thread, so its
 * first firing stops the timer.
 */
package app.ui;

import com.midalix.use.NrautopaybdActivity;

import java.util.TimerTask;

public class PollTimerTask extends TimerTask {

    final NrautopaybdActivity activity;

    public PollTimerTask(NrautopaybdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new PollStopRunnable(this));
    }
}
