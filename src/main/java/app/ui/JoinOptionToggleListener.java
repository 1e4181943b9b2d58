/*
 * Handles checking the four-entry option on the join screen. It records an amount of 4 and
 * unchecks options A and B. It adds 4 to the running total and prices the entry at four seats. It
 * shows all four name inputs, updates the fee label and then decides between JOIN, ADD MONEY and
 * MATCH FULL. Shared state is read and written through the join activity's static accessors.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinOptionToggleListener implements CompoundButton.OnCheckedChangeListener {
    final NrNuruddinJoinActivity joinActivity;

    public JoinOptionToggleListener(NrNuruddinJoinActivity activity) {
        joinActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Unchecking is ignored, so the earlier amounts, inputs and button text stay in place when
        // this option is cleared.
        if (checked) {
            NrNuruddinJoinActivity.setCurrentAmount(joinActivity, 4.0);
            // Unchecks options A and B so this option stays exclusive. Current amount becomes 4
            // and the entry fee is four seats' fee.
            NrNuruddinJoinActivity.getOptionA(joinActivity).setChecked(false);
            NrNuruddinJoinActivity.getOptionB(joinActivity).setChecked(false);
            // The total grows by 4 on every check and is never reduced here, so toggling this
            // option twice adds 8.
            NrNuruddinJoinActivity.setTotalAmount(joinActivity, NrNuruddinJoinActivity.getTotalAmount(joinActivity) + 4.0);
            NrNuruddinJoinActivity.setJoinCost(joinActivity, NrNuruddinJoinActivity.getSeatFee(joinActivity) * 4.0);
            // Shows all four name inputs, unlike the single option, which hides three of them.
            NrNuruddinJoinActivity.getNameInputA(joinActivity).setVisibility(View.VISIBLE);
            NrNuruddinJoinActivity.getNameInputB(joinActivity).setVisibility(View.VISIBLE);
            NrNuruddinJoinActivity.getNameInputC(joinActivity).setVisibility(View.VISIBLE);
            NrNuruddinJoinActivity.getNameInputD(joinActivity).setVisibility(View.VISIBLE);
            // The fee is shown truncated to a whole number: 48.5 becomes "48".
            NrNuruddinJoinActivity.getCountText(joinActivity).setText(String.valueOf((long) NrNuruddinJoinActivity.getEntryFee(joinActivity)));
            // This compares slot counts, not the chosen amount. For whole numbers it is available
            // >= required, so with required 10, available 9 gives 9 > 9, false, and the button
            // reads MATCH FULL.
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
                // A full match hides the add-money button regardless of balance.
                NrNuruddinJoinActivity.getAddMoneyButton(joinActivity).setVisibility(View.GONE);
                NrNuruddinJoinActivity.getJoinButton(joinActivity).setText("MATCH FULL");
            }
        }
    }
}
