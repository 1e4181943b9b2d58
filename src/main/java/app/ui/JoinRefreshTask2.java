package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;

import java.util.TimerTask;

public class JoinRefreshTask2 extends TimerTask {
    final NrNuruddinJoinActivity activity;

    public JoinRefreshTask2(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer threads must not touch views, so the work is handed to the UI thread.
        activity.runOnUiThread(new JoinSuccessRunnable(this));
    }
}
