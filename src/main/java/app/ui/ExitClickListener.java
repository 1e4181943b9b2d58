/*
 * Click handler that closes the owner's home activity along with the activities below it in its
 * task that share its affinity.
 */
package app.ui;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final UserDataListener2 owner;

    ExitClickListener(UserDataListener2 finishOwner) {
        this.owner = finishOwner;
    }

    @Override
    public void onClick(View v) {
        owner.homeActivity.finishAffinity();
    }
}
