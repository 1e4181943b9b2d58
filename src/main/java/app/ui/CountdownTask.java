/*
 * Each time the timer fires, runs a Derox2JoinRunnable on the join activity's UI thread, because
 * timer tasks run on a background thread.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    final NrNuruddinJoinActivity activity;

    public CountdownTask(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Derox2JoinRunnable(this));
    }
}
