/*
 * Clears the loading state and loads the activity's join intent with the current text of its
 * title, bonus, prize, free and player views, tagging it with Type derox1. It then opens the
 * join-success screen with the pop animations, shows a success toast and finishes the join screen.
 * It matches JoinSuccessRunnable2 except for the task type it holds and the Type value.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;
import com.midalix.use.NrNuruddinJoinSuccessActivity;
import com.midalix.use.R;
import com.shashank.sony.fancytoastlib.FancyToast;

class JoinSuccessRunnable1 implements Runnable {
    final JoinPollTask task;

    JoinSuccessRunnable1(JoinPollTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.activity.showLoading(false);
        // Each step fetches the intent again through getJoinIntent, so these extras reach
        // startActivity only if that accessor returns the same object each time.
        NrNuruddinJoinActivity.getJoinIntent(this.task.activity).setClass(this.task.activity.getApplicationContext(), NrNuruddinJoinSuccessActivity.class);
        // Extras hold each view's text as it reads at this moment; the receiving screen must look
        // them up by these exact keys, spaces included.
        NrNuruddinJoinActivity.getJoinIntent(this.task.activity).putExtra("DEROX TITLE", NrNuruddinJoinActivity.getTitleView(this.task.activity).getText().toString());
        // The bonus view's text travels under the key DEROX TIME.
        NrNuruddinJoinActivity.getJoinIntent(this.task.activity).putExtra("DEROX TIME", NrNuruddinJoinActivity.getBonusText(this.task.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(this.task.activity).putExtra("DEROX PAIZE", NrNuruddinJoinActivity.getPrizeView(this.task.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(this.task.activity).putExtra("DEROX FREE", NrNuruddinJoinActivity.getFreeView(this.task.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(this.task.activity).putExtra("DEROX PLAYER1", NrNuruddinJoinActivity.getPlayer1View(this.task.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(this.task.activity).putExtra("DEROX PLAYERS 2", NrNuruddinJoinActivity.getPlayers2View(this.task.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(this.task.activity).putExtra("DEROX PLAYERS 3", NrNuruddinJoinActivity.getPlayers3View(this.task.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(this.task.activity).putExtra("DEROX PLAYERS 4", NrNuruddinJoinActivity.getPlayers4View(this.task.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(this.task.activity).putExtra("Type", "derox1");
        // overridePendingTransition has to come right after startActivity for the pop animations
        // to apply to this switch.
        this.task.activity.startActivity(NrNuruddinJoinActivity.getJoinIntent(this.task.activity));
        this.task.activity.overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
        FancyToast.makeText(this.task.activity, "Joining Successful", 1, FancyToast.SUCCESS, false).show();
        // Finishing after the new screen starts takes the join screen off the back stack, so
        // pressing Back on the success screen does not return to it.
        this.task.activity.finish();
    }
}
