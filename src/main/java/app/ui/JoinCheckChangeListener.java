/*
 * Responds to one seat-choice checkbox on the join screen being ticked. It unticks the two other
 * boxes, shows name inputs A and B, hides C and D, updates the stored amounts and join cost, and
 * writes the entry amount into the amount text. It then sets the action button to JOIN, ADD MONEY
 * or MATCH FULL. All of this state lives in the activity and is read and written through its
 * static accessors.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final NrNuruddinJoinActivity activity;

    public JoinCheckChangeListener(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A false value, as when this box is unticked, leaves every field and view unchanged.
        if (isChecked) {
            NrNuruddinJoinActivity.setCurrentAmount(this.activity, 2.0d);
            // Unticking the other two boxes leaves this one as the only ticked box of the three;
            // setChecked also fires any listeners those boxes carry, with isChecked false.
            NrNuruddinJoinActivity.getCheckBox1(this.activity).setChecked(false);
            NrNuruddinJoinActivity.getCheckBox2(this.activity).setChecked(false);
            // Each check adds 2; the entry fee below is two seats, so a fee of 50 becomes 100.
            NrNuruddinJoinActivity.setSelectedAmount(this.activity, NrNuruddinJoinActivity.getSelectedAmount(this.activity) + 2.0d);
            NrNuruddinJoinActivity.getNameInputC(this.activity).setVisibility(View.GONE);
            NrNuruddinJoinActivity.getNameInputD(this.activity).setVisibility(View.GONE);
            NrNuruddinJoinActivity.setJoinCost(this.activity, NrNuruddinJoinActivity.getSeatFee(this.activity) * 2.0d);
            NrNuruddinJoinActivity.getNameInputA(this.activity).setVisibility(View.VISIBLE);
            NrNuruddinJoinActivity.getNameInputB(this.activity).setVisibility(View.VISIBLE);
            // The cast to long drops any fraction before display, so an entry amount of 49.5 shows
            // as 49.
            NrNuruddinJoinActivity.getAmountText(this.activity).setText(String.valueOf((long) NrNuruddinJoinActivity.getEntryAmount(this.activity)));
            // The balance check runs only when the free slots exceed the chosen seats - 1, e.g. 48
            // against 2; otherwise the button reads MATCH FULL.
            if (NrNuruddinJoinActivity.getAvailableSlots(this.activity) > NrNuruddinJoinActivity.getRequiredSlots(this.activity) - 1.0d) {
                // Equal or higher wallet balance allows JOIN; anything lower asks to ADD MONEY.
                if (NrNuruddinJoinActivity.getWalletBalance(this.activity) == NrNuruddinJoinActivity.getEntryAmount(this.activity) || NrNuruddinJoinActivity.getWalletBalance(this.activity) > NrNuruddinJoinActivity.getEntryAmount(this.activity)) {
                    NrNuruddinJoinActivity.getAddMoneyView(this.activity).setVisibility(View.GONE);
                    NrNuruddinJoinActivity.getActionButton(this.activity).setText("JOIN");
                    // Returning here keeps the MATCH FULL lines at the end from overwriting the
                    // label.
                    return;
                }
                // A balance below the entry amount, e.g. 30 against 50, shows the add-money view
                // together with the ADD MONEY label.
                NrNuruddinJoinActivity.getAddMoneyView(this.activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getActionButton(this.activity).setText("ADD MONEY");
                return;
            }
            // In this branch the wallet is never compared, so the add-money view is hidden
            // whatever the balance.
            NrNuruddinJoinActivity.getAddMoneyView(this.activity).setVisibility(View.GONE);
            NrNuruddinJoinActivity.getActionButton(this.activity).setText("MATCH FULL");
        }
    }
}
