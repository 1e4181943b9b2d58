/*
 * Opens the add-money screen in withdraw mode from the home activity. It retargets the activity's
 * intent, adds the extra and starts the screen with custom transition animations.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.midalix.use.NrNuruddinHomeActivity;

public class WithdrawClickListener implements View.OnClickListener {
    final NrNuruddinHomeActivity activity;

public WithdrawClickListener(NrNuruddinHomeActivity ui){this.activity=ui;}

@Override
public void onClick(View v) {
    NrNuruddinHomeActivity.getIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinAddMoneyActivity.class);
    // The target screen receives "MONEY" set to "WITHDRAW". A later setClass on this same intent
    // keeps that extra.
    NrNuruddinHomeActivity.getIntent(activity).putExtra("MONEY", "WITHDRAW");
    activity.startActivity(NrNuruddinHomeActivity.getIntent(activity));
    activity.overridePendingTransition(2130772001, 2130772002);
}
}
