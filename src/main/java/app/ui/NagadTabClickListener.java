/*
 * Click handler that makes Nagad the chosen payment method. Of the three icons, only icon21 stays
 * visible. The add-money tab gets the selected styling, while the bKash and Rocket tabs look
 * unselected.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class NagadTabClickListener implements View.OnClickListener {
    final NrNuruddinAddMoneyActivity activity;

    public NagadTabClickListener(NrNuruddinAddMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NrNuruddinAddMoneyActivity.setPaymentMethod(activity, "Nagad");
        NrNuruddinAddMoneyActivity.getIcon20(activity).setVisibility(View.INVISIBLE);
        NrNuruddinAddMoneyActivity.getIcon21(activity).setVisibility(View.VISIBLE);
        NrNuruddinAddMoneyActivity.getIcon18(activity).setVisibility(View.INVISIBLE);
        // The purple fill and border mark the selected tab; the grey colors below mark the other
        // two.
        activity.styleButton(NrNuruddinAddMoneyActivity.getAddMoneyTab(activity), "#F3E5F5", "#E1BEE7", 8.0d, 0.0d, "#FFFFFF");
        activity.styleButton(NrNuruddinAddMoneyActivity.getBkashTab(activity), "#FAFAFA", "#BDBDBD", 8.0d, 0.0d, "#FFFFFF");
        activity.styleButton(NrNuruddinAddMoneyActivity.getRocketTab(activity), "#FAFAFA", "#BDBDBD", 8.0d, 0.0d, "#FFFFFF");
    }
}
