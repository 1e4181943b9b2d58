/*
 * Checks connectivity before a join starts. When online, it switches on loading and calls one of
 * two join methods on the activity held by the join-confirm listener, chosen by the intent's
 * "Match" extra. When offline, it switches loading off and shows a toast.
 */
package app.ui;

import android.view.View;

class ConnectivityClickListener implements View.OnClickListener {
    final JoinConfirmClickListener joinConfirm;

    ConnectivityClickListener(JoinConfirmClickListener joinConfirm) {
        this.joinConfirm = joinConfirm;
    }

    @Override
    public void onClick(View v) {
        // Loading is switched on only when a connected device starts a join.
        if(AppUtils.isNetworkConnected(joinConfirm.activity.getApplicationContext())) {
            joinConfirm.activity.showLoading(true);

            // Any "Match" value other than the one compared here takes the ludo join.
            if (!joinConfirm.activity.getIntent().getStringExtra("Match").equals("FreeFire")) {
                joinConfirm.activity.joinLudoDouble();
            } else {
                joinConfirm.activity.joinMatchDouble();
            }
        } else {
            joinConfirm.activity.showLoading(false);
            AppUtils.showToast(joinConfirm.activity.getApplicationContext(), "Your Internet Connection Is Too Poor");
        }
    }
}
