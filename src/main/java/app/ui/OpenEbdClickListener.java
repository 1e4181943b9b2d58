/*
 * Click handler that starts EbdActivity, built with the application context, from the wallet
 * activity. It adds no extras and no transition animation.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.midalix.use.EbdActivity;
import com.midalix.use.NrNuruddinWalletActivity;

/**
 * Opens the EBD pay deposit screen from the wallet.
 */
public class OpenEbdClickListener implements View.OnClickListener {
    final NrNuruddinWalletActivity activity;

    public OpenEbdClickListener(NrNuruddinWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), EbdActivity.class));
    }
}
