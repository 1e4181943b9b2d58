/*
 * Finishes a successful join. It clears the loading state and copies the title, bonus text, prize,
 * fee and player names from the join screen's views into the activity's success intent. It then
 * opens NrNuruddinJoinSuccessActivity with them, shows a success toast and closes the join screen.
 * It runs as a Runnable built from a JoinRefreshTask and reaches the activity only through that
 * task's field.
 */
package app.ui;

import android.widget.Toast;

import com.midalix.use.NrNuruddinJoinActivity;
import com.midalix.use.NrNuruddinJoinSuccessActivity;
import com.shashank.sony.fancytoastlib.FancyToast;

class JoinSuccessTask implements Runnable {
    final JoinRefreshTask joinRefreshTask;

    JoinSuccessTask(JoinRefreshTask joinRefreshTask) {
        this.joinRefreshTask = joinRefreshTask;
    }

    @Override
    public void run() {
        joinRefreshTask.activity.showLoading(false);
        // Every step fetches the intent afresh through getSuccessIntent, so the extras reach the
        // new screen only if that accessor returns one shared Intent.
        NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity).setClass(joinRefreshTask.activity.getApplicationContext(), NrNuruddinJoinSuccessActivity.class);
        NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity).putExtra("DEROX TITLE", NrNuruddinJoinActivity.getTitleView(joinRefreshTask.activity).getText().toString());
        NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity).putExtra("DEROX TIME", NrNuruddinJoinActivity.getBonusText(joinRefreshTask.activity).getText().toString());
        NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity).putExtra("DEROX PAIZE", NrNuruddinJoinActivity.getPaizeView(joinRefreshTask.activity).getText().toString());
        NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity).putExtra("DEROX FREE", NrNuruddinJoinActivity.getFreeView(joinRefreshTask.activity).getText().toString());
        NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity).putExtra("DEROX PLAYER1", NrNuruddinJoinActivity.getPlayer1View(joinRefreshTask.activity).getText().toString());
        NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity).putExtra("DEROX PLAYERS 2", NrNuruddinJoinActivity.getPlayers2View(joinRefreshTask.activity).getText().toString());
        NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity).putExtra("DEROX PLAYERS 3", NrNuruddinJoinActivity.getPlayers3View(joinRefreshTask.activity).getText().toString());
        NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity).putExtra("DEROX PLAYERS 4", NrNuruddinJoinActivity.getPlayers4View(joinRefreshTask.activity).getText().toString());
        NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity).putExtra("Type", "derox4");
        joinRefreshTask.activity.startActivity(NrNuruddinJoinActivity.getSuccessIntent(joinRefreshTask.activity));
        // overridePendingTransition applies to the transition just started, so it has to follow
        // startActivity directly.
        joinRefreshTask.activity.overridePendingTransition(2130772001, 2130772002);
        FancyToast.makeText(joinRefreshTask.activity, "Joining Successful", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
        // finish comes last, after every view has been read into the intent and the toast has been
        // raised.
        joinRefreshTask.activity.finish();
    }
}
