/*
 * Switches the join form to its two-player layout when tapped. It stores an amount of 2, adds 2 to
 * the player count and shows only the first two name fields. It then recomputes the fee and picks
 * the action button label from the free slots and the wallet balance. Finally it restyles three
 * views.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinJoinActivity;

public class AddMoneyClickListener implements View.OnClickListener {
    /**
     * Join screen whose state is read and written only through its static accessors.
     */
    final NrNuruddinJoinActivity activity;

    public AddMoneyClickListener(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NrNuruddinJoinActivity.setCurrentAmount(activity, 2.0d);
        // The count grows by 2 on every click, while the amount is set outright.
        NrNuruddinJoinActivity.setPlayerCount(activity, NrNuruddinJoinActivity.getPlayerCount(activity) + 2.0d);
        NrNuruddinJoinActivity.getNameInputC(activity).setVisibility(View.GONE);
        NrNuruddinJoinActivity.getNameInputD(activity).setVisibility(View.GONE);
        // The entry fee is two seats' fee, e.g. 25 becomes 50 however often this is clicked.
        NrNuruddinJoinActivity.setJoinCost(activity, NrNuruddinJoinActivity.getSeatFee(activity) * 2.0d);
        NrNuruddinJoinActivity.getNameInputA(activity).setVisibility(View.VISIBLE);
        NrNuruddinJoinActivity.getNameInputB(activity).setVisibility(View.VISIBLE);
        // The fee is cast to long, so any fractional part is dropped from the label, e.g. 25.5
        // shows as 25.
        NrNuruddinJoinActivity.getAmountText(activity).setText(String.valueOf((long) NrNuruddinJoinActivity.getEntryFee(activity)));
        // The action button shows "MATCH FULL", "JOIN" or "ADD MONEY" depending on free slots and wallet balance
        if (!(NrNuruddinJoinActivity.getAvailableSlots(activity) > NrNuruddinJoinActivity.getCurrentAmount(activity) - 1.0d)) {
            NrNuruddinJoinActivity.getAddMoneyButton(activity).setVisibility(View.GONE);
            NrNuruddinJoinActivity.getActionButton(activity).setText("MATCH FULL");
        } else if (NrNuruddinJoinActivity.getWalletAmount(activity) == NrNuruddinJoinActivity.getEntryFee(activity) || NrNuruddinJoinActivity.getWalletAmount(activity) > NrNuruddinJoinActivity.getEntryFee(activity)) {
            NrNuruddinJoinActivity.getAddMoneyButton(activity).setVisibility(View.GONE);
            NrNuruddinJoinActivity.getActionButton(activity).setText("JOIN");
        } else {
            NrNuruddinJoinActivity.getAddMoneyButton(activity).setVisibility(View.VISIBLE);
            NrNuruddinJoinActivity.getActionButton(activity).setText("ADD MONEY");
        }
        // Each click builds three new rounded drawables with radius 30.
        NrNuruddinJoinActivity.getPrimaryView(activity).setBackground(new JoinButtonDrawable(this).roundedSolid(30, -28928));
        NrNuruddinJoinActivity.getSecondaryView(activity).setBackground(new StyledBackground(this).withRadiusAndColor(30, -5005861));
        NrNuruddinJoinActivity.getTertiaryView(activity).setBackground(new RoundedFillDrawable(this).applyRoundedFill(30, -5005861));
    }
}
