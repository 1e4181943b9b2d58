/*
 * Timer task that fires on the timer's thread and posts LoginSuccessRunnable to the activity's UI
 * thread, where view work must run.
 */
package app.ui;

import java.util.TimerTask;

class RedirectTimerTask extends TimerTask {
    final SignInCompleteListener2 owner;

    RedirectTimerTask(SignInCompleteListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.runOnUiThread(new LoginSuccessRunnable(this));
    }
}
