/*
 * Backs the ludo match list: each row is a string-keyed map, and getView fills one card from it. A
 * card is visible only for "Match" rows of the type named in the activity's intent. Each bind
 * formats prize, fee and player counts. It also starts a once-per-second countdown on the
 * activity's shared Timer until the row's parsed start time. It then picks the join button's
 * label, colour and click handler from three things: the registration state, whether the signed-in
 * user's key is in the row, and whether the match is full.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.midalix.use.NrNuruddinLudoActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimerTask;

public class LudoMatchListAdapter extends BaseAdapter {

    /**
     * Supplies the inflater, styling helpers, intent extras and the shared timer used while
     * binding rows.
     */
    final NrNuruddinLudoActivity activity;
    /**
     * Held by reference, not copied, so the caller's later edits to this list show once the
     * adapter is notified.
     */
    ArrayList<HashMap<String, Object>> items;

    @Override
    public Object getItem(int position){
        // Returns the same map as getRow.
        return this.getRow(position);
    }

    public LudoMatchListAdapter (NrNuruddinLudoActivity a, ArrayList<HashMap<String, Object>> r) {
        activity = a;
        items = r;
    }

    @Override
    public int getCount () {
        return items.size();
    }

    public HashMap<String, Object> getRow (int position) {
        return items.get(position);
    }

    @Override
    public long getItemId (int position) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView (final int pos, View child, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = child;
        // A recycled row view is reused as it is, so every branch below must set text, colour and
        // listener again, or values from the row it showed before remain.
        if (child == null) {
            view = inflater.inflate(2131427391, null);
        }
        final CardView cardThree = (CardView) view.findViewById(2131231133);
        LinearLayout cardTwo = (LinearLayout) view.findViewById(2131230735);
        LinearLayout cardOne = (LinearLayout) view.findViewById(2131230743);
        LinearLayout matchInfo = (LinearLayout) view.findViewById(2131230962);
        LinearLayout prizeInfo = (LinearLayout) view.findViewById(2131230751);
        LinearLayout perKillInfo = (LinearLayout) view.findViewById(2131230755);
        LinearLayout playMapInfo = (LinearLayout) view.findViewById(2131230759);
        LinearLayout typeInfo = (LinearLayout) view.findViewById(2131230745);
        ImageView prizeIcon = (ImageView) view.findViewById(2131230817);
        LinearLayout entryFeeInfo = (LinearLayout) view.findViewById(2131230753);
        LinearLayout balance234 = (LinearLayout) view.findViewById(2131231336);
        TextView matchTitle = (TextView) view.findViewById(2131230963);
        TextView matchTime = (TextView) view.findViewById(2131230961);
        TextView countText = (TextView) view.findViewById(2131230737);
        LinearLayout spotsLeftInfo = (LinearLayout) view.findViewById(2131230756);
        LinearLayout totalPlayerInfo = (LinearLayout) view.findViewById(2131230757);
        LinearLayout spotsLeftBoxTwo = (LinearLayout) view.findViewById(2131230758);
        TextView totalPrizeLabel = (TextView) view.findViewById(2131230980);
        TextView totalPrize = (TextView) view.findViewById(2131230907);
        TextView perKillLabel = (TextView) view.findViewById(2131230997);
        TextView perKillAmount = (TextView) view.findViewById(2131230852);
        TextView entryTypeLabel = (TextView) view.findViewById(2131230991);
        TextView entryType = (TextView) view.findViewById(2131231016);
        TextView playMapLabel = (TextView) view.findViewById(2131231006);
        TextView playMap = (TextView) view.findViewById(2131230865);
        TextView entryFeeLabel = (TextView) view.findViewById(2131231005);
        TextView entryFeeText = (TextView) view.findViewById(2131230803);
        TextView versionText = (TextView) view.findViewById(2131231004);
        TextView version = (TextView) view.findViewById(2131231025);
        LinearLayout balanceBox = (LinearLayout) view.findViewById(2131230760);
        LinearLayout joinNowBox = (LinearLayout) view.findViewById(2131230849);
        ProgressBar spotsLeftBox = (ProgressBar) view.findViewById(2131230911);
        LinearLayout balanceInfo = (LinearLayout) view.findViewById(2131230744);
        LinearLayout spotsLeftInfo1 = (LinearLayout) view.findViewById(2131230746);
        LinearLayout spotsLeftInfo2 = (LinearLayout) view.findViewById(2131230747);
        TextView spotsLeft = (TextView) view.findViewById(2131230941);
        TextView totalPlayer = (TextView) view.findViewById(2131230851);
        TextView joinNowText = (TextView) view.findViewById(2131231007);
        LinearLayout cardNineInfo1 = (LinearLayout) view.findViewById(2131230923);
        LinearLayout cardNineInfo2 = (LinearLayout) view.findViewById(2131230905);
        ImageView balanceIcon = (ImageView) view.findViewById(2131230828);
        TextView joinNowInfo = (TextView) view.findViewById(2131231008);
        ImageView freefireIcon1 = (ImageView) view.findViewById(2131230835);
        ImageView danaIcon1 = (ImageView) view.findViewById(2131230842);
        TextView danaInfo = (TextView) view.findViewById(2131231009);
        ImageView fawryIcon1 = (ImageView) view.findViewById(2131230843);
        ImageView asiacellIcon1 = (ImageView) view.findViewById(2131230844);
        TextView timerData = (TextView) view.findViewById(2131231189);
        // The layout's default text colours are captured before any branch recolours these views,
        // so the normal look can be restored on a recycled row.
        ColorStateList feeColors = AppUtils.defaultTextColors(entryFeeText);
        ColorStateList spotsColors = AppUtils.defaultTextColors(spotsLeft);
        ColorStateList joinColors = AppUtils.defaultTextColors(joinNowText);

        // Hidden rows are still bound in full; only the card's visibility depends on these fields.
        // A row with Position "Match" and Match Type "Grand Ludo" shows only when the intent's
        // "Type" is also "Grand Ludo".
        if (items.get(pos).get("Position").toString().equals("Match")) {
            if (items.get(pos).get("Match Type").toString().equals(activity.getIntent().getStringExtra("Type"))) {
                cardThree.setVisibility(View.VISIBLE);
            } else {
                cardThree.setVisibility(View.GONE);
            }
        } else {
            cardThree.setVisibility(View.GONE);
        }

        // Numbering follows the list position, not any stored field: position 0 shows "#1",
        // position 9 shows "#10".
        int matchNumber = pos + 1;
        countText.setText("#".concat(String.valueOf((long)(matchNumber))));

        GradientDrawable gd = new GradientDrawable();

        // Density is kept as a float. On a 2.75x screen a radius of 15 gives
        // 41.25 px.
        float s = activity.getApplicationContext().getResources().getDisplayMetrics().density;

        gd.setColor(0xFFFFFFFF);
        // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top two corners are rounded here.
        gd.setCornerRadii(new float[] { 15 * s, 15 * s,15 * s,15 * s,0 * s,0 * s,0 * s,0 * s});

        cardOne.setElevation(5 * s);
        // The colour list has one empty state set, which matches every state, so the press ripple
        // is always light grey. With a null mask the ripple is bounded by the white rounded
        // drawable.
        cardOne.setBackground(new RippleDrawable(
                new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFEEEEEE}),
                gd, null));

        cardOne.setClickable(true);

        activity.setRippleBackground(joinNowBox, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");
        activity.setRippleBackground(cardNineInfo1, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");
        activity.setRippleBackground(cardNineInfo2, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");

        activity.tintImage(balanceIcon, "#3F51B5");
        activity.tintImage(freefireIcon1, "#3F51B5");
        activity.tintImage(danaIcon1, "#3F51B5");
        activity.tintImage(fawryIcon1, "#3F51B5");

        activity.tintProgress(spotsLeftBox,"#FFA726");

        // Only these two types change the prize icon; for any other type the icon from the layout,
        // or from the row this view last showed, stays.
        if (activity.getIntent().getStringExtra("Type").equals("Regular Ludo")) {
            prizeIcon.setImageResource(2131165330);
        }

        if (activity.getIntent().getStringExtra("Type").equals("Grand Ludo")) {
            prizeIcon.setImageResource(2131165332);
        }

        GradientDrawable gd3 = new GradientDrawable();
        float s3 = activity.getApplicationContext().getResources().getDisplayMetrics().density;

        gd3.setColor(0xFF43A047);
        // Mirror of the header shape: only the bottom two corners are rounded.
        gd3.setCornerRadii(new float[] { 0 * s3, 0 * s3,0 * s3,0 * s3,15 * s3,15 * s3,15 * s3,15 * s3});

        matchInfo.setBackground(gd3);

        matchTitle.setText(items.get(pos).get("Match Title").toString());
        matchTime.setText(items.get(pos).get("Match Time").toString());
        // Amounts are shown as stored with "TK" appended: "500" becomes "500TK".
        totalPrize.setText(items.get(pos).get("Total Prize").toString().concat("TK"));
        perKillAmount.setText(items.get(pos).get("Per Kill").toString().concat("TK"));

        playMap.setText(items.get(pos).get("Play Map").toString());

        try {
            // A recycled time view first stops the countdown of the row it showed before.
            if (timerData.getTag() != null) ((TimerTask) timerData.getTag()).cancel();
            // The pattern for "Input" comes from the activity. A parse failure lands in the catch,
            // which clears the timer text, the row's countdown being stopped already.
            SimpleDateFormat dateFormat = new SimpleDateFormat(NrNuruddinLudoActivity.getTypeName(activity), Locale.getDefault());
            Date matchDate = dateFormat.parse(items.get(pos).get("Input").toString());

            Date currentDate = new Date();
            // after is strict, so a start time equal to now takes the countdown branch.
            if (currentDate.after(matchDate)) {
                timerData.setText("MATCH STARTED");
            } else {

                // Each row's countdown is kept on its own time view; the activity holds the
                // latest one made, and cancelling its timer stops them all.
                NrNuruddinLudoActivity.setTimerTask(activity, new CountdownTask2(this,matchDate,timerData));
                timerData.setTag(NrNuruddinLudoActivity.getTimerTask(activity));
                // A delay of 0 runs the first tick at once, then every 1000 ms; fixed-rate
                // scheduling runs missed ticks late to catch up.
                NrNuruddinLudoActivity.getTimer(activity).scheduleAtFixedRate((NrNuruddinLudoActivity.getTimerTask(activity)), 0, 1000);
            }
        } catch (Exception e) {

            // A missing "Input" field also lands here, through toString on null, and leaves the
            // timer text empty.
            timerData.setText("");
            Log.e("CountdownTimerError", "Exception occurred", e);
        }

        int[] colors = new int[] {Color.parseColor("#FF43A047"),Color.parseColor("#FF43A047")};
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

        // These radii and the elevation below are raw pixels, not scaled by screen density like
        // the shapes above.
        gradient.setCornerRadii(new float[] {0,0,0,0,20,20,20,20});
        gradient.setStroke(0, Color.parseColor("#000000"));

        matchInfo.setElevation(5);
        matchInfo.setBackground(gradient);

        // The test is numeric, so "0" and "0.00" both show "Free". A non-numeric fee throws out of
        // getView, since this parse is outside the try.
        if(Double.parseDouble(items.get(pos).get("Entry Fee").toString()) == 0) {
            entryFeeText.setText("Free");
            entryFeeText.setTextColor(0xFF4CAF50);
        } else {
            entryFeeText.setText(items.get(pos).get("Entry Fee").toString().concat("TK"));
            entryFeeText.setTextColor(feeColors);
        }

        entryType.setText(items.get(pos).get("Entry Type").toString());

        version.setText(items.get(pos).get("Version").toString());

        // A need of 0 shows the full message without reading "Player Join".
        if(Double.parseDouble(items.get(pos).get("Player Need").toString()) == 0) {
            spotsLeft.setText("No Spots Left! Match Is Full");
            spotsLeft.setTextColor(0xFFF44336);
        } else {
            // Remaining spots are need minus join, cut to a whole number: need 4 and join 3 show
            // "Only 1 Spots Left".
            double remaining = Double.parseDouble(items.get(pos).get("Player Need").toString());
            remaining = remaining - Double.parseDouble(items.get(pos).get("Player Join").toString());
            spotsLeft.setText("Only ".concat(String.valueOf((long)(remaining)).concat(" Spots Left")));
            spotsLeft.setTextColor(spotsColors);
        }

        // Shown as join over need, exactly as stored, e.g. "3/4".
        totalPlayer.setText(items.get(pos).get("Player Join").toString().concat("/".concat(items.get(pos).get("Player Need").toString())));
        // The bar uses need as its max and join as its progress, both truncated to int: need 4 and
        // join 3 fill three quarters.
        spotsLeftBox.setMax((int)Double.parseDouble(items.get(pos).get("Player Need").toString()));
        spotsLeftBox.setProgress((int)Double.parseDouble(items.get(pos).get("Player Join").toString()));

        // Any value other than exactly "ON" counts as closed, and the click listener is cleared in that
        // branch.
        if (items.get(pos).get("Registration").toString().equals("ON")) {
            // Joined players are stored in the row under their e-mail without the domain
            if (items.get(pos).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
                // Only the exact string "True" counts as joined; any other value stored under the
                // user's key gives the Join state.
                if (items.get(pos).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).toString().equals("True")) {

                    joinNowText.setText("Joined");
                    joinNowText.setTextColor(0xFF4CAF50);
                    activity.setRippleBackground(joinNowBox, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#4CAF50");

                    // A listener object is set here, whereas the full and closed states below set
                    // null.
                    joinNowBox.setOnClickListener(new NoOpClickListener(this));

                } else {

                    joinNowText.setText("Join");
                    joinNowText.setTextColor(joinColors);
                    activity.setRippleBackground(joinNowBox, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");

                    // A row that already holds the user's key joins through
                    // MatchJoinClickListener, while a row without it uses JoinMatchClickListener
                    // below; both get the row position.
                    joinNowBox.setOnClickListener(new MatchJoinClickListener(this, pos));
                }
            } else {

                // Full when join is equal to or greater than need. The click listener is cleared in
                // this case.
                if ((Double.parseDouble(items.get(pos).get("Player Need").toString()) == Double.parseDouble(items.get(pos).get("Player Join").toString()))
                        || (Double.parseDouble(items.get(pos).get("Player Need").toString()) < Double.parseDouble(items.get(pos).get("Player Join").toString()))) {

                    joinNowText.setText("Match Full");
                    joinNowText.setTextColor(0xFFF44336);
                    activity.setRippleBackground(joinNowBox, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#F44336");
                    joinNowBox.setOnClickListener(null);

                } else {

                    joinNowText.setText("Join");
                    joinNowText.setTextColor(joinColors);
                    activity.setRippleBackground(joinNowBox, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#3F51B5");

                    joinNowBox.setOnClickListener(new JoinMatchClickListener(this, pos));
                }
            }
        } else {
            joinNowText.setText("Registration Closed");
            joinNowText.setTextColor(0xFFF44336);
            activity.setRippleBackground(joinNowBox, "#FFFFFF", "#EEEEEE", 7.5, 2.5, "#F44336");
            joinNowBox.setOnClickListener(null);
        }

        // These three handlers are attached on every bind whatever the registration state, each
        // given the row position.
        cardNineInfo1.setOnClickListener(new MatchItemClickListener(this, pos));

        cardNineInfo2.setOnClickListener(new MatchDetailsClickListener(this, pos));

        cardOne.setOnClickListener(new LudoDetailsClickListener(this, pos));

        return view;
    }
}
