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

        activity.playerNameValue = activity.INFO_playerName;

        activity.derox = activity.API_players;
        // derox is always one more than API_players, e.g. 3 players gives 4.
        activity.derox = activity.derox + 1;

        activity.textview17.setVisibility(View.GONE);
        activity.linear5.setVisibility(View.GONE);
        activity.linear29.setVisibility(View.GONE);
        activity.timer_layout.setVisibility(View.VISIBLE);

        // The long cast drops any fractional part before countdownValue is shown.
        activity.textview11.setText(String.valueOf((long) (activity.countdownValue)));

        // Match still has free slots: join directly or ask to add money first
        if (activity.xeroxKintu > activity.matchPlayerLimit - 1) {
            // Joining needs playersSelected of at least countdownValue. The label set here must
            // stay "ADD MONEY" exactly, because JoinConfirmClickListener branches on that text.
            if (activity.playersSelected == activity.countdownValue
                    || activity.playersSelected > activity.countdownValue) {
                activity.linear53.setVisibility(View.GONE);
                activity.textview1.setText("JOIN");
            } else {
                activity.linear53.setVisibility(View.VISIBLE);
                activity.textview1.setText("ADD MONEY");
            }
        } else {
            // Reached when xeroxKintu is below matchPlayerLimit, e.g. 9 with a limit of 10.
            activity.linear53.setVisibility(View.GONE);
            activity.textview1.setText("MATCH FULL");
        }

        activity.linear2.setBackground(new JoinRoundedDrawable(this).roundedSolid(15, 0xFFFF8F00));

        activity.linear7.setBackground(new OutlineButtonBackground(this).withRadiusAndColor(30, 0xFFB39DDB));
        activity.linear30.setBackground(new JoinButtonBackground(this).withRadiusAndColor(30, 0xFFB39DDB));

    }
}
