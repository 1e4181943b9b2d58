/*
 * Redraws the given activity's list view about once a second by rescheduling itself on the
 * supplied handler. It keeps running until its callbacks are removed from that handler.
 */
package app.ui;

import android.os.Handler;

import com.midalix.use.NrNuruddinFreefireActivity;

public class ListRefreshTask implements Runnable {
  final NrNuruddinFreefireActivity activity;
  private final Handler handler;

  public ListRefreshTask(NrNuruddinFreefireActivity activity, Handler handler) {
    this.activity = activity;
    this.handler = handler;
  }

  @Override
  public void run() {
    // Before the list view exists, the redraw is skipped but the task still reschedules.
    if (NrNuruddinFreefireActivity.getSpotListView(this.activity) != null) {
      NrNuruddinFreefireActivity.getSpotListView(this.activity).invalidateViews();
    }

    // Reposting this same object forms the loop; the 1000 ms delay counts from the end of each
    // run.
    this.handler.postDelayed(this, 1000L);
  }
}
