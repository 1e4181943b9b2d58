/*
 * When tapped, opens NrNuruddinAddMoneyActivity in withdraw mode, using the intent returned by the
 * wallet activity's getNavigationIntent.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.midalix.use.NrNuruddinWalletActivity;

public class ClickListenerH implements View.OnClickListener {

    final NrNuruddinWalletActivity activity;

    public ClickListenerH(NrNuruddinWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NrNuruddinWalletActivity.getNavigationIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinAddMoneyActivity.class);
        // The extra goes onto that intent before startActivity, so the target screen receives
        // MONEY set to WITHDRAW.
        NrNuruddinWalletActivity.getNavigationIntent(activity).putExtra("MONEY", "WITHDRAW");
        activity.startActivity(NrNuruddinWalletActivity.getNavigationIntent(activity));
        // Called right after startActivity so that the two animation resources apply to this
        // transition.
        activity.overridePendingTransition(2130772001, 2130772002);
    }
}
