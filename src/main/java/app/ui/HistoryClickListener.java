/*
 * When tapped, opens NrNuruddinHistoryActivity by pointing the wallet activity's navigation intent
 * at it, then applies a custom transition animation.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHistoryActivity;
import com.midalix.use.NrNuruddinWalletActivity;

public class HistoryClickListener implements View.OnClickListener {

    final NrNuruddinWalletActivity activity;

    public HistoryClickListener(NrNuruddinWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // setClass overwrites whatever component that intent held before.
        NrNuruddinWalletActivity.getNavigationIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinHistoryActivity.class);
        activity.startActivity(NrNuruddinWalletActivity.getNavigationIntent(activity));
        activity.overridePendingTransition(2130772001, 2130772002);
    }
}
