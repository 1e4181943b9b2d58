/*
 * Timer task whose run executes on the Timer's background thread and posts a JoinSuccessRunnable
 * to the join activity's UI thread, where views may be touched.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;

import java.util.TimerTask;

public class JoinRefreshTask2 extends TimerTask {
    final NrNuruddinJoinActivity joinActivity;

    public JoinRefreshTask2(NrNuruddinJoinActivity activity) {
        this.joinActivity = activity;
    }

    @Override
    public void run() {
        joinActivity.runOnUiThread(new JoinSuccessRunnable(this));
    }
}
