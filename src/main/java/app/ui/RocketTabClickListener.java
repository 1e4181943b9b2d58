/*
 * Click handler that makes Rocket the chosen payment method. Of the three icons, only icon18 stays
 * visible. The Rocket tab gets the purple selected styling, and the add-money and bKash tabs get
 * the grey unselected styling.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class RocketTabClickListener implements View.OnClickListener {

    final NrNuruddinAddMoneyActivity activity;

    public RocketTabClickListener(NrNuruddinAddMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NrNuruddinAddMoneyActivity.setPaymentMethod(this.activity, "Rocket");
        NrNuruddinAddMoneyActivity.getIcon20(this.activity).setVisibility(View.INVISIBLE);
        NrNuruddinAddMoneyActivity.getIcon21(this.activity).setVisibility(View.INVISIBLE);
        // This mirrors the Nagad handler, with icon18 shown in place of icon21.
        NrNuruddinAddMoneyActivity.getIcon18(this.activity).setVisibility(View.VISIBLE);
        this.activity.styleButton(NrNuruddinAddMoneyActivity.getRocketTab(this.activity), "#F3E5F5", "#E1BEE7", 8.0d, 0.0d, "#FFFFFF");
        this.activity.styleButton(NrNuruddinAddMoneyActivity.getAddMoneyTab(this.activity), "#FAFAFA", "#BDBDBD", 8.0d, 0.0d, "#FFFFFF");
        this.activity.styleButton(NrNuruddinAddMoneyActivity.getBkashTab(this.activity), "#FAFAFA", "#BDBDBD", 8.0d, 0.0d, "#FFFFFF");
    }
}
