/*
 * Timer task that, from the timer's thread, posts an AuthRedirectTask to run on the callback
 * activity's UI thread.
 */
package app.ui;

import java.util.TimerTask;

class UiPostTask extends TimerTask {

    final MainActivityTimerCallback callback;

    UiPostTask(MainActivityTimerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
            callback.activity.runOnUiThread(new AuthRedirectTask(this));
        
    }
}
