/*
 * Reuses the wallet's navigation intent to open the refer activity, with the platform's fade
 * animations.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinReferActivity;
import com.midalix.use.NrNuruddinWalletActivity;

/**
 * Opens the refer screen from the wallet, the way the home menu does.
 */
public class OpenReferClickListener implements View.OnClickListener {
    final NrNuruddinWalletActivity activity;

    public OpenReferClickListener(NrNuruddinWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The class is set on the shared intent before it is started, so the next use of that
        // intent still has this class unless it is reset.
        NrNuruddinWalletActivity.getNavigationIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinReferActivity.class);
        activity.startActivity(NrNuruddinWalletActivity.getNavigationIntent(activity));
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
