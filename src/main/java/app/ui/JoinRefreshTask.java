package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;

import java.util.TimerTask;

public class JoinRefreshTask extends TimerTask {
    final NrNuruddinJoinActivity joinActivity;

    public JoinRefreshTask(NrNuruddinJoinActivity activity) {
        joinActivity = activity;
    }

    @Override
    public void run() {
        // Timer tasks run off the main thread, so the UI work is posted to the UI thread.
        joinActivity.runOnUiThread(new JoinSuccessTask(this));
    }
}
