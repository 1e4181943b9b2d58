/*
 * Timer task that, when its delay ends, posts a RegistrationSuccessTask to the signup activity
 * through runOnUiThread, because timer threads can't touch views.
 */
package app.ui;

import java.util.TimerTask;

class DelayedUiTask extends TimerTask {
    final SignupCompleteListener owner;

    DelayedUiTask(SignupCompleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.signupActivity.runOnUiThread(new RegistrationSuccessTask(this));
    }
}
