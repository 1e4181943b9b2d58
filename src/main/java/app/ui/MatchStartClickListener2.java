/*
 * Click handler for the confirm sheet's start button. With a network connection it starts a
 * FreeFire or Ludo join on the confirm listener's activity; without one it hides loading and shows
 * a toast.
 */
package app.ui;

import android.view.View;

class MatchStartClickListener2 implements View.OnClickListener {

    final JoinConfirmClickListener joinConfirmListener;

    MatchStartClickListener2(JoinConfirmClickListener  joinConfirmListener){
        this.joinConfirmListener=joinConfirmListener;
    }
    @Override
    public void onClick(View v) {
        // Loading is shown only when a connection exists, since only then is a match started.
        if (AppUtils.isNetworkConnected(joinConfirmListener.activity.getApplicationContext())) {
            joinConfirmListener.activity.showLoading(true);
            // Requires the "Match" extra, since a missing one makes getStringExtra return null and
            // equals throw. Every value other than FreeFire takes the Ludo path.
            if (joinConfirmListener.activity.getIntent().getStringExtra("Match").equals("FreeFire")) {
                joinConfirmListener.activity.joinMatchQuad();
            } else {
                joinConfirmListener.activity.joinLudoQuad();
            }
        } else {
            joinConfirmListener.activity.showLoading(false);
            AppUtils.showToast(joinConfirmListener.activity.getApplicationContext(), "Your Internet Connection Is Too Poor");
        }
    }
}
