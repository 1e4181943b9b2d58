/*
 * Opens the add-money activity from the wallet through the shared navigation intent, adding the
 * extra "MONEY" = "TRANSFER".
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.midalix.use.NrNuruddinWalletActivity;

/**
 * Opens the add-money screen in its transfer mode (winning to balance), as ClickListenerH does
 * for withdraw.
 */
public class OpenTransferClickListener implements View.OnClickListener {
    final NrNuruddinWalletActivity activity;

    public OpenTransferClickListener(NrNuruddinWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NrNuruddinWalletActivity.getNavigationIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinAddMoneyActivity.class);
        // The receiving screen reads this extra to pick its mode; without it the transfer mode is
        // not requested.
        NrNuruddinWalletActivity.getNavigationIntent(activity).putExtra("MONEY", "TRANSFER");
        activity.startActivity(NrNuruddinWalletActivity.getNavigationIntent(activity));
        // Custom transition resource ids, as in the other home and wallet openers.
        activity.overridePendingTransition(2130772001, 2130772002);
    }
}
