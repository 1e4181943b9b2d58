/*
 * When tapped, opens the activity's first link in a browser, or shows a "No Link Available" toast
 * if there is no usable link.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.midalix.use.NrNuruddinWalletActivity;

public class ClickListenerG implements View.OnClickListener {

    final NrNuruddinWalletActivity activity;

    public ClickListenerG(NrNuruddinWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (NrNuruddinWalletActivity.getFirstLinkUrl(activity).startsWith("https://")) {
            // Action and data are set on the intent from getBrowserIntent before it is started, so
            // each tap points it at the current link.
            NrNuruddinWalletActivity.getBrowserIntent(activity).setAction(Intent.ACTION_VIEW);
            NrNuruddinWalletActivity.getBrowserIntent(activity).setData(Uri.parse(NrNuruddinWalletActivity.getFirstLinkUrl(activity)));
            activity.startActivity(NrNuruddinWalletActivity.getBrowserIntent(activity));
        } else {
            AppUtils.showToast(activity.getApplicationContext(), "No Link Available");
        }
    }
}
