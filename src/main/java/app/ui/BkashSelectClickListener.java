/*
 * On click, it records "bKash" as the chosen payment method on the activity, shows that option's
 * mark and hides the other two marks. It then restyles three buttons through styleButton: the
 * first gets a purple colour pair, and the other two get a grey pair.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class BkashSelectClickListener implements View.OnClickListener{
    final NrNuruddinAddMoneyActivity activity;

    public BkashSelectClickListener( NrNuruddinAddMoneyActivity  addMoneyActivity ){

        activity = addMoneyActivity;


    }

    @Override
    public void onClick(View v) {

        // Selection lives on the activity as a plain string. Repeated clicks set the same value
        // and repeat the same view changes, giving the same end state.
        NrNuruddinAddMoneyActivity.setPaymentMethod(activity, "bKash");
        NrNuruddinAddMoneyActivity.getBkashMark(activity).setVisibility(View.VISIBLE);
        NrNuruddinAddMoneyActivity.getSecondMethodMark(activity).setVisibility(View.INVISIBLE);
        NrNuruddinAddMoneyActivity.getThirdMethodMark(activity).setVisibility(View.INVISIBLE);

        // Highlight the bKash option and reset the others

        activity.styleButton(NrNuruddinAddMoneyActivity.getLayout15(activity),"#F3E5F5","#E1BEE7",8,0,"#FFFFFF");
        activity.styleButton(NrNuruddinAddMoneyActivity.getAddMoneyTab(activity),"#FAFAFA","#BDBDBD",8,0,"#FFFFFF");
        activity.styleButton(NrNuruddinAddMoneyActivity.getThirdMethodButton(activity),"#FAFAFA","#BDBDBD",8,0,"#FFFFFF");

    }
}
