/*
 * A timer task that fires on the timer's background thread and posts JoinSuccessRunnable2 to the
 * join activity's UI thread.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;

import java.util.TimerTask;

public class RefreshTimerTask extends TimerTask {
  final NrNuruddinJoinActivity activity;
  public RefreshTimerTask(NrNuruddinJoinActivity joinActivity2) {
    activity = joinActivity2;
  }
  public void run() {
    activity.runOnUiThread(new JoinSuccessRunnable2(this));
  }
}
