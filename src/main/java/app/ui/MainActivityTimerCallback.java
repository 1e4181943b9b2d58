/*
 * On a successful request, schedules a new UiPostTask on MainActivity's timer to run once after
 * 1000 ms. On error, shows the no-connection dialog.
 */
package app.ui;

import com.midalix.use.MainActivity;

import java.util.HashMap;

public class MainActivityTimerCallback implements ResponseCallback {
    final MainActivity activity;

    public MainActivityTimerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestId, String response, HashMap<String, Object> responseMap) {
        // Replaces whatever task the activity held before.
        activity.timerTask = new UiPostTask(this);
        activity.timer.schedule(activity.timerTask, 1000);
    }

    @Override
    public void onError(String requestId, String error) {
        // Error path: the no-connection dialog offers RETRY or CLOSE.
        activity.showNoConnectionDialog();
    }
}
