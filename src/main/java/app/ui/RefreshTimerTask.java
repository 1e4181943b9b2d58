package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;

import java.util.TimerTask;

public class RefreshTimerTask extends TimerTask {
  final NrNuruddinJoinActivity joinActivity;
  public RefreshTimerTask(NrNuruddinJoinActivity joinActivity2) {
    joinActivity = joinActivity2;
  }
  public void run() {
    joinActivity.runOnUiThread(new RefreshTimerRunnable(this));
  }
}
