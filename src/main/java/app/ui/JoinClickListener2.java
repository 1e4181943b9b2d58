/*
 * Click handler for the four-player option on the join screen. It updates the entry counts and
 * cost, shows all four player fields and sets the join button's text from slots and balance. It
 * then highlights this option's button against the solo and duo buttons.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinClickListener2 implements View.OnClickListener{
	final NrNuruddinJoinActivity activity;
	
	public JoinClickListener2(NrNuruddinJoinActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		NrNuruddinJoinActivity.setCurrentAmount(activity, 4d);
		// Adds 4 to the selected player count on every click rather than setting it, so two clicks
		// raise it by 8.
		NrNuruddinJoinActivity.setSelectedPlayers(activity, NrNuruddinJoinActivity.getSelectedPlayers(activity) + 4d);
		// For example, a seat fee of 20 gives a join cost of 80.
		NrNuruddinJoinActivity.setJoinCost(activity, NrNuruddinJoinActivity.getSeatFee(activity) * 4d);
		NrNuruddinJoinActivity.getPlayerField1(activity).setVisibility(View.VISIBLE);
		NrNuruddinJoinActivity.getPlayerField2(activity).setVisibility(View.VISIBLE);
		NrNuruddinJoinActivity.getPlayerField3(activity).setVisibility(View.VISIBLE);
		NrNuruddinJoinActivity.getPlayerField4(activity).setVisibility(View.VISIBLE);
		// The cast to long drops any fraction, so a fee of 80.5 shows as "80".
		NrNuruddinJoinActivity.getTotalFeeText(activity).setText(String.valueOf((long)NrNuruddinJoinActivity.getTotalFee(activity)));
		// For whole numbers this means available >= required. With 4 required and 3 available, 3 >
		// 3 is false and the button reads MATCH FULL.
		if (NrNuruddinJoinActivity.getAvailableSlots(activity) > NrNuruddinJoinActivity.getRequiredSlots(activity) - 1) {
			// A balance equal to the total fee counts as enough. For example, 80 against 80 gives
			// JOIN.
			if ((NrNuruddinJoinActivity.getBalance(activity) == NrNuruddinJoinActivity.getTotalFee(activity)) || (NrNuruddinJoinActivity.getBalance(activity) > NrNuruddinJoinActivity.getTotalFee(activity))) {
				NrNuruddinJoinActivity.getLowBalanceView(activity).setVisibility(View.GONE);
				NrNuruddinJoinActivity.getJoinButton(activity).setText("JOIN");
			}
			else {
				NrNuruddinJoinActivity.getLowBalanceView(activity).setVisibility(View.VISIBLE);
				NrNuruddinJoinActivity.getJoinButton(activity).setText("ADD MONEY");
			}
		}
		else {
			NrNuruddinJoinActivity.getLowBalanceView(activity).setVisibility(View.GONE);
			NrNuruddinJoinActivity.getJoinButton(activity).setText("MATCH FULL");
		}
		// The squad button gets one fill colour, and the solo and duo buttons share another, with
		// corner radius 30.
		NrNuruddinJoinActivity.getSquadButton(activity).setBackground(new RoundedFillDrawableTwo(this).applyRoundedFill(30, 0xFFFF8F00));
		NrNuruddinJoinActivity.getSoloButton(activity).setBackground(new JoinStatusDrawable(this).roundedSolid(30, 0xFFB39DDB));
		NrNuruddinJoinActivity.getDuoButton(activity).setBackground(new RoundedFillDrawableAlt(this).applyRoundedFill(30, 0xFFB39DDB));
	}
}
