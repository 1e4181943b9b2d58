/*
 * Handles checking the single-entry option on the join screen. On check it records an amount of 1,
 * prices the entry at one seat's fee and unchecks the other two options. It shows only the first
 * name input and refreshes the fee label. It then picks the join button's text from seat
 * availability and wallet balance, all through the join activity's static accessors.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinCheckListener implements CompoundButton.OnCheckedChangeListener {
    final NrNuruddinJoinActivity joinActivity;

    public JoinCheckListener(NrNuruddinJoinActivity activity) {
        joinActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Only the checked transition does any work. Unchecking is ignored, so deselecting leaves
        // the amounts, inputs and button as they were.
        if (checked) {
            NrNuruddinJoinActivity.setCurrentAmount(joinActivity, 1.0);
            // The entry fee is one seat's fee, unlike the 2x and 4x options.
            NrNuruddinJoinActivity.setJoinCost(joinActivity, NrNuruddinJoinActivity.getSeatFee(joinActivity));
            NrNuruddinJoinActivity.getOptionB(joinActivity).setChecked(false);
            NrNuruddinJoinActivity.getOptionC(joinActivity).setChecked(false);
            // Each check adds 1 to the running total. Nothing here subtracts it, so checking,
            // unchecking and checking again raises it by 2.
            NrNuruddinJoinActivity.setTotalAmount(joinActivity, NrNuruddinJoinActivity.getTotalAmount(joinActivity) + 1.0);
            // Hides name inputs B to D and keeps A visible.
            NrNuruddinJoinActivity.getNameInputD(joinActivity).setVisibility(View.GONE);
            NrNuruddinJoinActivity.getNameInputC(joinActivity).setVisibility(View.GONE);
            NrNuruddinJoinActivity.getNameInputB(joinActivity).setVisibility(View.GONE);
            NrNuruddinJoinActivity.getNameInputA(joinActivity).setVisibility(View.VISIBLE);
            // The cast to long drops the fraction, so a fee of 12.75 is shown as "12".
            NrNuruddinJoinActivity.getCountText(joinActivity).setText(String.valueOf((long) NrNuruddinJoinActivity.getEntryFee(joinActivity)));
            // For whole-number values this means available >= required. With required 4 and
            // available 3, the test is 3 > 3, which is false, so the button reads MATCH FULL.
            if (NrNuruddinJoinActivity.getAvailableSlots(joinActivity) > NrNuruddinJoinActivity.getRequiredSlots(joinActivity) - 1.0) {
                // This is balance >= entry fee. Equal values take the JOIN branch, and
                // anything lower shows ADD MONEY.
                if (NrNuruddinJoinActivity.getWalletBalance(joinActivity) == NrNuruddinJoinActivity.getEntryFee(joinActivity) || NrNuruddinJoinActivity.getWalletBalance(joinActivity) > NrNuruddinJoinActivity.getEntryFee(joinActivity)) {
                    NrNuruddinJoinActivity.getAddMoneyButton(joinActivity).setVisibility(View.GONE);
                    NrNuruddinJoinActivity.getJoinButton(joinActivity).setText("JOIN");
                } else {
                    NrNuruddinJoinActivity.getAddMoneyButton(joinActivity).setVisibility(View.VISIBLE);
                    NrNuruddinJoinActivity.getJoinButton(joinActivity).setText("ADD MONEY");
                }
            } else {
                // In a full match the add-money button stays hidden whatever the balance.
                NrNuruddinJoinActivity.getAddMoneyButton(joinActivity).setVisibility(View.GONE);
                NrNuruddinJoinActivity.getJoinButton(joinActivity).setText("MATCH FULL");
            }
        }
    }
}
