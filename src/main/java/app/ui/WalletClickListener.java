/*
 * Opens the wallet screen from the home activity. It retargets the activity's shared intent,
 * starts that intent and fades between the two screens.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinWalletActivity;

public class WalletClickListener implements View.OnClickListener {
    final NrNuruddinHomeActivity activity;

public WalletClickListener(NrNuruddinHomeActivity ui){this.activity=ui;}

@Override
public void onClick(View v) {
    NrNuruddinHomeActivity.getIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinWalletActivity.class);
    activity.startActivity(NrNuruddinHomeActivity.getIntent(activity));
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
}
}
