/*
 * A timer task. Because run executes on the Timer's background thread, it posts
 * JoinSuccessRunnable1 to the activity's UI thread.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;

import java.util.TimerTask;

public class JoinPollTask extends TimerTask {
    final NrNuruddinJoinActivity activity;

    public JoinPollTask(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new JoinSuccessRunnable1(this));
    }
}
