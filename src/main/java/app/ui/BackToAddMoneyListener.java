/*
 * Click handler on the amount screen that takes the activity's add-money intent from
 * getAddMoneyIntent, points it at NrNuruddinAddMoneyActivity, adds a MONEY extra of "ADD MONEY"
 * and starts it from the amount activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.midalix.use.NrNuruddinAmountActivity;

public class BackToAddMoneyListener implements View.OnClickListener
{
    /**
     * Activity that supplies the intent and from which the add-money screen is started.
     */
    final NrNuruddinAmountActivity amountActivity;
    
    public BackToAddMoneyListener(final NrNuruddinAmountActivity amountActivity) {
        this.amountActivity = amountActivity;
    }
    
    @Override
    public void onClick(final View view) {
        NrNuruddinAmountActivity.getAddMoneyIntent(this.amountActivity).setClass(this.amountActivity.getApplicationContext(), NrNuruddinAddMoneyActivity.class);
        // The add-money screen reads its mode from MONEY.
        NrNuruddinAmountActivity.getAddMoneyIntent(this.amountActivity).putExtra("MONEY", "ADD MONEY");
        this.amountActivity.startActivity(NrNuruddinAmountActivity.getAddMoneyIntent(this.amountActivity));
    }
}
