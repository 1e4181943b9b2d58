package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;

import java.util.TimerTask;

/**
 * On each run, posts a refresh runnable to the join activity's UI thread.
 */
public class JoinRefreshTimerTask extends TimerTask {
    final NrNuruddinJoinActivity activity;

    public JoinRefreshTimerTask(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Derox4JoinRunnable(this));
    }
}
