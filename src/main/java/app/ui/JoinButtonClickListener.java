package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinButtonClickListener implements View.OnClickListener {
    private final NrNuruddinJoinActivity activity;

    public JoinButtonClickListener(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.currentAmount = 1;

        NrNuruddinJoinActivity.setJoinCost(activity, NrNuruddinJoinActivity.getSeatFee(activity));

        NrNuruddinJoinActivity.setTotalAmount(activity, NrNuruddinJoinActivity.getTotalAmount(activity));
        // The running total grows by 1 on every click, e.g. 3 gives 4.
        NrNuruddinJoinActivity.setTotalAmount(activity, NrNuruddinJoinActivity.getTotalAmount(activity) + 1);

        NrNuruddinJoinActivity.getNameInputB(activity).setVisibility(View.GONE);
        NrNuruddinJoinActivity.getNameInputC(activity).setVisibility(View.GONE);
        NrNuruddinJoinActivity.getNameInputD(activity).setVisibility(View.GONE);
        NrNuruddinJoinActivity.getNameInputA(activity).setVisibility(View.VISIBLE);

        // The long cast drops any fractional part before the entry fee is shown.
        NrNuruddinJoinActivity.getCountText(activity).setText(String.valueOf((long) (NrNuruddinJoinActivity.getEntryFee(activity))));

        // Match still has free slots: join directly or ask to add money first
        if (NrNuruddinJoinActivity.getAvailableSlots(activity) > activity.currentAmount - 1) {
            // Joining needs a balance of at least the entry fee. The label set here must
            // stay "ADD MONEY" exactly, because JoinConfirmClickListener branches on that text.
            if (NrNuruddinJoinActivity.getWalletBalance(activity) == NrNuruddinJoinActivity.getEntryFee(activity)
                    || NrNuruddinJoinActivity.getWalletBalance(activity) > NrNuruddinJoinActivity.getEntryFee(activity)) {
                NrNuruddinJoinActivity.getJoinLayout(activity).setVisibility(View.GONE);
                NrNuruddinJoinActivity.getActionButton(activity).setText("JOIN");
            } else {
                NrNuruddinJoinActivity.getJoinLayout(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getActionButton(activity).setText("ADD MONEY");
            }
        } else {
            // Reached when fewer seats are free than players chosen, e.g. 0 free for 1 player.
            NrNuruddinJoinActivity.getJoinLayout(activity).setVisibility(View.GONE);
            NrNuruddinJoinActivity.getActionButton(activity).setText("MATCH FULL");
        }

        NrNuruddinJoinActivity.getSoloButton(activity).setBackground(new JoinRoundedDrawable(this).roundedSolid(15, 0xFFFF8F00));

        NrNuruddinJoinActivity.getDuoButton(activity).setBackground(new OutlineButtonBackground(this).withRadiusAndColor(30, 0xFFB39DDB));
        NrNuruddinJoinActivity.getSquadButton(activity).setBackground(new JoinButtonBackground(this).withRadiusAndColor(30, 0xFFB39DDB));

    }
}
