/*
 * Completes a join for the NrNuruddinJoinActivity held by its JoinRefreshTask2. It hides the
 * loading state and copies the details shown in that activity's text views into extras on the
 * success intent. It then opens NrNuruddinJoinSuccessActivity with a custom transition, shows a
 * success toast and finishes the join screen.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;
import com.midalix.use.NrNuruddinJoinSuccessActivity;
import com.shashank.sony.fancytoastlib.FancyToast;

class JoinSuccessRunnable implements Runnable {
  final JoinRefreshTask2 refreshTask;
  JoinSuccessRunnable(JoinRefreshTask2 refreshTask2) {
    refreshTask = refreshTask2;
  }
  /**
   * Reads and updates views, so it must run on the main thread.
   */
  public void run() {
    refreshTask.joinActivity.showLoading(false);
    NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity).setClass(refreshTask.joinActivity.getApplicationContext(), NrNuruddinJoinSuccessActivity.class);
    // Extras are snapshots of the views' current text, so the views must already show the details.
    // The bonus text is sent under the "DEROX TIME" key.
    NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity).putExtra("DEROX TITLE", NrNuruddinJoinActivity.getTitleView(refreshTask.joinActivity).getText().toString());
    NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity).putExtra("DEROX TIME", NrNuruddinJoinActivity.getBonusText(refreshTask.joinActivity).getText().toString());
    NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity).putExtra("DEROX PAIZE", NrNuruddinJoinActivity.getPaizeView(refreshTask.joinActivity).getText().toString());
    NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity).putExtra("DEROX FREE", NrNuruddinJoinActivity.getFreeView(refreshTask.joinActivity).getText().toString());
    NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity).putExtra("DEROX PLAYER1", NrNuruddinJoinActivity.getPlayer1View(refreshTask.joinActivity).getText().toString());
    NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity).putExtra("DEROX PLAYERS 2", NrNuruddinJoinActivity.getPlayers2View(refreshTask.joinActivity).getText().toString());
    NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity).putExtra("DEROX PLAYERS 3", NrNuruddinJoinActivity.getPlayers3View(refreshTask.joinActivity).getText().toString());
    NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity).putExtra("DEROX PLAYERS 4", NrNuruddinJoinActivity.getPlayers4View(refreshTask.joinActivity).getText().toString());
    // The "Type" extra is always the constant "derox1", whatever the views contain.
    NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity).putExtra("Type", "derox1");
    refreshTask.joinActivity.startActivity(NrNuruddinJoinActivity.createSuccessIntent(refreshTask.joinActivity));
    refreshTask.joinActivity.overridePendingTransition(2130772001, 2130772002);
    // A duration of 1 equals Toast.LENGTH_LONG.
    FancyToast.makeText(refreshTask.joinActivity, "Joining Successful", 1, FancyToast.SUCCESS, false).show();
    // Finishing after the success screen starts removes the join screen from the back stack, so
    // Back does not return to it.
    refreshTask.joinActivity.finish();
  }
}
