/*
 * Click handler that makes bKash the chosen payment method on the add-money screen. It shows the
 * bKash panel, hides the form and info panels, and restyles three buttons so the bKash tab looks
 * selected and the other two do not.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class BkashTabClickListener implements View.OnClickListener {

    final NrNuruddinAddMoneyActivity activity;

    public BkashTabClickListener(NrNuruddinAddMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NrNuruddinAddMoneyActivity.setPaymentMethod(this.activity, "bKash");
        // INVISIBLE, unlike GONE, keeps the hidden panels' layout space, so the screen does not
        // shift when tabs change.
        NrNuruddinAddMoneyActivity.getBkashPanel(this.activity).setVisibility(View.VISIBLE);
        NrNuruddinAddMoneyActivity.getBkashFormPanel(this.activity).setVisibility(View.INVISIBLE);
        NrNuruddinAddMoneyActivity.getBkashInfoPanel(this.activity).setVisibility(View.INVISIBLE);
        // Selected styling uses a light purple fill and border; the two calls below use grey. All
        // three calls differ only in these two colors.
        this.activity.styleButton(NrNuruddinAddMoneyActivity.getBkashActiveTab(this.activity), "#F3E5F5", "#E1BEE7", 8.0d, 0.0d, "#FFFFFF");
        this.activity.styleButton(NrNuruddinAddMoneyActivity.getWithdrawCard(this.activity), "#FAFAFA", "#BDBDBD", 8.0d, 0.0d, "#FFFFFF");
        this.activity.styleButton(NrNuruddinAddMoneyActivity.getLayout3(this.activity), "#FAFAFA", "#BDBDBD", 8.0d, 0.0d, "#FFFFFF");
    }
}
