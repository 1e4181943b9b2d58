/*
 * Timer task that moves its work off the Timer's background thread by handing JoinSuccessTask to
 * the activity's UI thread.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;

import java.util.TimerTask;

public class JoinRefreshTask extends TimerTask {
    final NrNuruddinJoinActivity activity;

    public JoinRefreshTask(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new JoinSuccessTask(this));
    }
}
