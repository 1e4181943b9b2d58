/*
 * Completes a four-player join on the join screen. It hides loading, retargets the activity's
 * shared join intent at the success screen and copies eight label texts into extras. It marks the
 * type as derox4, launches the success screen with a toast and closes the join screen.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;
import com.midalix.use.NrNuruddinJoinSuccessActivity;
import com.shashank.sony.fancytoastlib.FancyToast;

class Derox4JoinRunnable implements Runnable {
    final JoinRefreshTimerTask owner;
    Derox4JoinRunnable(JoinRefreshTimerTask outer) {
        owner = outer;
    }

    @Override
    public void run() {
        owner.activity.showLoading(false);
        // The same intent instance is reused across joins, so putExtra overwrites any values
        // already stored under these keys.
        NrNuruddinJoinActivity.getJoinIntent(owner.activity).setClass(owner.activity.getApplicationContext(), NrNuruddinJoinSuccessActivity.class);
        NrNuruddinJoinActivity.getJoinIntent(owner.activity).putExtra("DEROX TITLE", NrNuruddinJoinActivity.getTitleView(owner.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(owner.activity).putExtra("DEROX TIME", NrNuruddinJoinActivity.getTimeView(owner.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(owner.activity).putExtra("DEROX PAIZE", NrNuruddinJoinActivity.getPaizeView(owner.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(owner.activity).putExtra("DEROX FREE", NrNuruddinJoinActivity.getFreeView(owner.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(owner.activity).putExtra("DEROX PLAYER1", NrNuruddinJoinActivity.getPlayer1View(owner.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(owner.activity).putExtra("DEROX PLAYERS 2", NrNuruddinJoinActivity.getPlayers2View(owner.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(owner.activity).putExtra("DEROX PLAYERS 3", NrNuruddinJoinActivity.getPlayers3View(owner.activity).getText().toString());
        NrNuruddinJoinActivity.getJoinIntent(owner.activity).putExtra("DEROX PLAYERS 4", NrNuruddinJoinActivity.getPlayers4View(owner.activity).getText().toString());

        // This value is the only difference from Derox2JoinRunnable, which stores derox2.
        NrNuruddinJoinActivity.getJoinIntent(owner.activity).putExtra("Type", "derox4");
        owner.activity.startActivity(NrNuruddinJoinActivity.getJoinIntent(owner.activity));
        // Placing this call right after startActivity makes it apply to that launch.
        owner.activity.overridePendingTransition(2130772001, 2130772002);
        FancyToast.makeText(owner.activity, "Joining Successful", 1, FancyToast.SUCCESS, false).show();
        // The join screen is finished last, after the success screen has been launched.
        owner.activity.finish();
    }
}
