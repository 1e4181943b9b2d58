/*
 * Starts a single-player join when the device is online, showing loading and routing to the Free
 * Fire or Ludo join according to the intent's Match extra. When offline it hides loading and shows
 * a connection warning.
 */
package app.ui;

import android.view.View;

class MatchStartClickListener implements View.OnClickListener {
    final JoinConfirmClickListener owner;
    MatchStartClickListener(JoinConfirmClickListener outer) {
        owner = outer;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isNetworkConnected(owner.activity.getApplicationContext())) {
            owner.activity.showLoading(true);
            if (owner.activity.getIntent().getStringExtra("Match").equals("FreeFire")) {
                owner.activity.joinMatchSingle();
            } else {
                owner.activity.joinLudoSingle();
            }
        } else {
            owner.activity.showLoading(false);
            AppUtils.showToast(owner.activity.getApplicationContext(), "Your Internet Connection Is Too Poor");
        }
    }
}
