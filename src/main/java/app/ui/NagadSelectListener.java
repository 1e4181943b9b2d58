/*
 * Click handler that selects the payment method named below on the add-money screen. It stores the
 * method string on the activity, shows only the matching panel and restyles the three selector
 * views so the chosen one is highlighted.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class NagadSelectListener implements View.OnClickListener
{
    final NrNuruddinAddMoneyActivity addMoneyActivity;
    
    public NagadSelectListener(final NrNuruddinAddMoneyActivity addMoneyActivity) {
        this.addMoneyActivity = addMoneyActivity;
    }
    
    @Override
    public void onClick(final View view) {
        NrNuruddinAddMoneyActivity.setPaymentMethod(this.addMoneyActivity, "Nagad");
        // INVISIBLE rather than GONE keeps each panel's layout space, so switching methods does
        // not move the rest of the screen.
        NrNuruddinAddMoneyActivity.getBkashPanel(this.addMoneyActivity).setVisibility(View.INVISIBLE);
        NrNuruddinAddMoneyActivity.getNagadPanel(this.addMoneyActivity).setVisibility(View.VISIBLE);
        NrNuruddinAddMoneyActivity.getRocketPanel(this.addMoneyActivity).setVisibility(View.INVISIBLE);
        // getWithdrawCard gets the highlighted purple pair here and getBkashButton and
        // getRocketButton the grey pair; all three calls pass 8.0, 0.0 and white as the remaining
        // arguments.
        this.addMoneyActivity.styleButton(NrNuruddinAddMoneyActivity.getWithdrawCard(this.addMoneyActivity), "#F3E5F5", "#E1BEE7", 8.0, 0.0, "#FFFFFF");
        this.addMoneyActivity.styleButton(NrNuruddinAddMoneyActivity.getBkashButton(this.addMoneyActivity), "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
        this.addMoneyActivity.styleButton(NrNuruddinAddMoneyActivity.getRocketButton(this.addMoneyActivity), "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
    }
}
