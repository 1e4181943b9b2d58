/*
 * Opens a stored link in an outside app when it is a secure web address, and shows a toast
 * otherwise. The link text and the reused browser intent both come from the wallet activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.midalix.use.NrNuruddinWalletActivity;

/**
 * Third link button: opens the admin's Video3 link, like ClickListenerG and ClickListenerE do for
 * the first two.
 */
public class OpenLinkClickListener2 implements View.OnClickListener {

    final NrNuruddinWalletActivity activity;

    public OpenLinkClickListener2(NrNuruddinWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (NrNuruddinWalletActivity.getPhoneValue(activity).startsWith("https://")) {
            NrNuruddinWalletActivity.getBrowserIntent(activity).setAction(Intent.ACTION_VIEW);
            NrNuruddinWalletActivity.getBrowserIntent(activity).setData(Uri.parse(NrNuruddinWalletActivity.getPhoneValue(activity)));
            activity.startActivity(NrNuruddinWalletActivity.getBrowserIntent(activity));
        } else {
            AppUtils.showToast(activity.getApplicationContext(), "No Link Available");
        }
    }
}
