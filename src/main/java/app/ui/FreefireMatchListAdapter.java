/*
 * List adapter that binds each match map in the shared list to a recycled card. getView reads
 * string fields by fixed keys and hides cards that are not matches of the type in the launching
 * intent's "Type" extra. It styles the row through the activity's helpers and starts a per-row
 * countdown on the activity's timer. Join state comes from the "Registration" flag, the signed-in
 * user's key and the player counts, and that state picks the click listeners for the info and join
 * views. Because views are reused, each bind resets text, colours and listeners that an earlier
 * row may have changed.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import com.midalix.use.NrNuruddinFreefireActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimerTask;

public class FreefireMatchListAdapter extends BaseAdapter {
	/**
	 * Supplies the inflater, the intent extras, the styling helpers and the shared timer that
	 * getView uses.
	 */
	final NrNuruddinFreefireActivity activity;

	@Override
    public Object getItem(int position) {
        return getMatch(position);
    }
	
	/**
	 * Holds the caller's list itself, not a copy, so the count and the rows follow that list's
	 * current contents.
	 */
	ArrayList<HashMap<String, Object>> items;
	
	public FreefireMatchListAdapter(NrNuruddinFreefireActivity activity,ArrayList<HashMap<String, Object>> _arr) {
		super();
		this.activity = activity;
		items = _arr;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public long getItemId(int position) {
		// The row id is just its position, so ids are not stable when items are inserted or
		// removed.
		return position;
	}

	public HashMap<String, Object> getMatch(int position) {
		return items.get(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		
		LayoutInflater inflater = activity.getLayoutInflater();
		// Inflates a new row only when the list offers no recycled view; a recycled view keeps
		// whatever the previous row set on it.
		if(view == null) view = inflater.inflate(2131427399, null);
		
		CardView match_view = (CardView)view.findViewById(2131231133);
		
		LinearLayout header = (LinearLayout)view.findViewById(2131230735);
		LinearLayout rules = (LinearLayout)view.findViewById(2131230743);
		
		LinearLayout match_bg = (LinearLayout)view.findViewById(2131230962);
		LinearLayout match_trophy = (LinearLayout)view.findViewById(2131230751);
		LinearLayout match_rs = (LinearLayout)view.findViewById(2131230755);
		LinearLayout match_time = (LinearLayout)view.findViewById(2131230759);
		LinearLayout match_detail = (LinearLayout)view.findViewById(2131230745);
		ImageView match_type = (ImageView)view.findViewById(2131230817);
		
		LinearLayout match_map = (LinearLayout)view.findViewById(2131230753);
		
		LinearLayout match_tournament = (LinearLayout)view.findViewById(2131231336);
		TextView title = (TextView)view.findViewById(2131230963);
		TextView match_time_txt = (TextView)view.findViewById(2131230961);
		
		TextView number = (TextView)view.findViewById(2131230737);
		
		LinearLayout match_type_box = (LinearLayout)view.findViewById(2131230756);
		LinearLayout match_version_box = (LinearLayout)view.findViewById(2131230757);
		LinearLayout match_map_box = (LinearLayout)view.findViewById(2131230758);
		TextView rs = (TextView)view.findViewById(2131230980);
		TextView rs_price = (TextView)view.findViewById(2131230907);
		TextView rs_kill = (TextView)view.findViewById(2131230997);
		TextView kill_price = (TextView)view.findViewById(2131230852);
		
		TextView match_type_txt = (TextView)view.findViewById(2131230991);
		TextView type = (TextView)view.findViewById(2131231016);
		TextView match_version_txt = (TextView)view.findViewById(2131231006);
		TextView version = (TextView)view.findViewById(2131230865);
		TextView match_map_txt = (TextView)view.findViewById(2131231005);
		TextView map = (TextView)view.findViewById(2131230803);
		
		TextView match_slot_txt = (TextView)view.findViewById(2131231004);
		TextView match_slot_rs = (TextView)view.findViewById(2131231025);
		LinearLayout match_slot = (LinearLayout)view.findViewById(2131230760);
		LinearLayout match_btn = (LinearLayout)view.findViewById(2131230849);
		
		ProgressBar progress = (ProgressBar)view.findViewById(2131230911);
		LinearLayout progress_bargraph = (LinearLayout)view.findViewById(2131230744);
		LinearLayout time_box = (LinearLayout)view.findViewById(2131230746);
		LinearLayout match_btn_box = (LinearLayout)view.findViewById(2131230747);
		TextView left = (TextView)view.findViewById(2131230941);
		TextView play = (TextView)view.findViewById(2131230851);
		TextView joined = (TextView)view.findViewById(2131231007);
		LinearLayout info = (LinearLayout)view.findViewById(2131230923);
		LinearLayout detail = (LinearLayout)view.findViewById(2131230905);
		
		ImageView info_img = (ImageView)view.findViewById(2131230828);
		
		TextView info_txt = (TextView)view.findViewById(2131231008);
		ImageView rules_img = (ImageView)view.findViewById(2131230835);
		
		ImageView detail_img = (ImageView)view.findViewById(2131230842);
		TextView detail_txt = (TextView)view.findViewById(2131231009);
		ImageView slot_img = (ImageView)view.findViewById(2131230843);
		ImageView clock_img = (ImageView)view.findViewById(2131230844);
		
		TextView time = (TextView)view.findViewById(2131231189);

		// A card is shown only when "Position" is "Match" and "Match Type" equals the intent's
		// "Type". Other rows still return a view, with the card set to GONE.
		if (items.get(position).get("Position").toString().equals("Match")) {
			if (items.get(position).get("Match Type").toString().equals(activity.getIntent().getStringExtra("Type"))) {
				match_view.setVisibility(View.VISIBLE);
			}
			else {
				match_view.setVisibility(View.GONE);
			}
		}
		else {
			match_view.setVisibility(View.GONE);
		}
		
		// Numbers are one-based, so position 0 shows "#1".
		number.setText("#".concat(String.valueOf((long)(position + 1))));
		// The three clickable areas get the default blue ripple on every bind; the join branches
		// below may recolour match_btn.
		activity.setRippleBackground(match_btn, "#FFFFFF","#EEEEEE", 7.5, 2.5, "#3F51B5");
		activity.setRippleBackground(info, "#FFFFFF","#EEEEEE", 7.5, 2.5, "#3F51B5");
		activity.setRippleBackground(detail, "#FFFFFF","#EEEEEE", 7.5, 2.5, "#3F51B5");
		activity.setImageTint(info_img, "#3F51B5");
		activity.setImageTint(rules_img, "#3F51B5");
		activity.setImageTint(detail_img, "#3F51B5");
		activity.setImageTint(slot_img, "#3F51B5");
		activity.setProgressTint(progress, "#FFA726");
		
		// Each check matches a single type string. For a type not listed here or below, a recycled
		// view keeps the icon it had before.
		if (activity.getIntent().getStringExtra("Type").equals("Clash Squad")) {
			match_type.setImageResource(2131165473);
		}
		if (activity.getIntent().getStringExtra("Type").equals("Classic")) {
			match_type.setImageResource(2131165328);
		}
		if (activity.getIntent().getStringExtra("Type").equals("Clash Squad Tournament")) {
			match_type.setImageResource(2131165332);
		}
		if (activity.getIntent().getStringExtra("Type").equals("Classic Tournament")) {
			match_type.setImageResource(2131165329);
		}
		
		GradientDrawable gd = new GradientDrawable(); 
		// Density is kept as a float, so at 2.75 the 15-unit radius becomes about 41 px.
		final float density = activity.getApplicationContext().getResources().getDisplayMetrics().density; 
		
		gd.setColor(0xFF43A047); 
		
		// Corner radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left.
		// The top stays square and each bottom corner is rounded by 15 dp.
		final float[] radii = new float[] { 	0 * density,
		0 * density,
		0 * density,
		0 * density,
		15 * density,
		15 * density,
		15 * density,
		15 * density }; 
			
		gd.setCornerRadii(radii); 
		match_bg.setBackground(gd);
		
		if (activity.getIntent().getStringExtra("Type").equals("Regular Ludo")) {
			match_type.setImageResource(2131165330);
		}
		if (activity.getIntent().getStringExtra("Type").equals("Grand Ludo")) {
			match_type.setImageResource(2131165332);
		}
		
		// Requires the key: a missing one makes get return null and toString throw, and this line
		// is outside the try below.
		title.setText(items.get(position).get("Match Title").toString());
		match_time_txt.setText(items.get(position).get("Match Time").toString());
		
		// Amounts are shown as stored with " TK" appended, so "500" becomes "500 TK".
		rs_price.setText(items.get(position).get("Total Prize").toString().concat(" TK"));
		kill_price.setText(items.get(position).get("Per Kill").toString().concat(" TK"));
		
		// Starts a one-second countdown until the match start time, replacing any running one
		try {
			// A recycled time view first stops the countdown of the row it showed before.
			if (time.getTag() != null) ((TimerTask) time.getTag()).cancel();
			// The pattern comes from the activity and is applied in the default locale. An "Input"
			// value that does not fit it throws ParseException, which lands in the catch.
			SimpleDateFormat sdf = new SimpleDateFormat(NrNuruddinFreefireActivity.getDateFormat(activity), Locale.getDefault());
			Date expiryDate = sdf.parse(items.get(position).get("Input").toString());

			Date currentDate = new Date();
			// A start time equal to now still counts as pending; only a current time strictly
			// after it skips the countdown.
			if (!currentDate.after(expiryDate)) {
				// Each row's countdown is kept on its own time view; the activity holds the latest
				// one made. A cancelled TimerTask cannot be scheduled again, so a fresh one is made
				// each time.
				NrNuruddinFreefireActivity.setTimerTask(activity,new CountdownTask3(FreefireMatchListAdapter.this, expiryDate, time));
				// The task is stored in the tag before it is scheduled, so the next bind of this
				// view can cancel it at the top of the try.
				time.setTag(NrNuruddinFreefireActivity.getCountdownTask(activity));
				// With no initial delay and a 1000 ms period, the first tick comes at once and
				// then one follows each second on the activity's shared Timer.
				NrNuruddinFreefireActivity.getTimer(activity).scheduleAtFixedRate(NrNuruddinFreefireActivity.getCountdownTask(activity), 0, 1000);
			}
			else {
				// No new task is scheduled for a past start time, so the row just shows this fixed
				// label.
				time.setText("MATCH STARTED");
			}
		} catch (Exception expiryDate) {
			// On a bad date the time text is cleared; the row's countdown was stopped above.
			time.setText("");
			Log.e("CountdownTimerError", "Exception occurred", expiryDate);
		}
		
		// Both stops are the same green, so the gradient draws as a flat colour; it replaces the
		// background set a few lines earlier.
		int[] colors = new int[]{
			Color.parseColor("#FF43A047"),
			Color.parseColor("#FF43A047")
		};
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		gradient.setCornerRadii(new float[]{0, 0, 0, 0, 20, 20, 20, 20}); // উপরের রেডিয়াস ০ এবং নিচের রেডিয়াস ২০ দেওয়া হয়েছে
		gradient.setStroke(0, Color.parseColor("#000000")); // বর্ডার এখানে স্বচ্ছ করা হয়েছে
		match_bg.setElevation(5); // ভিউতে ইলেভেশন ৫ দেওয়া হয়েছে
		match_bg.setBackground(gradient);
		
		// These colours are reapplied in the branches that set no fixed colour, so a recycled row
		// does not keep the green or red of the row it showed before.
		ColorStateList mapColors = AppUtils.defaultTextColors(map);
		ColorStateList joinedColors = AppUtils.defaultTextColors(joined);
		ColorStateList leftColors = AppUtils.defaultTextColors(left);
		// Entry Fee is parsed as a number, so "0" and "0.00" both show "Free"; a non-numeric value
		// throws NumberFormatException.
		if ((Double.parseDouble(items.get(position).get("Entry Fee").toString())) == (0)) {
			map.setText("Free");
			map.setTextColor(0xFF4CAF50);
		}
		else {
			map.setText(items.get(position).get("Entry Fee").toString().concat(" TK"));
			map.setTextColor(mapColors);
		}
		type.setText(items.get(position).get("Entry Type").toString());
		match_slot_rs.setText(items.get(position).get("Version").toString());
		version.setText(items.get(position).get("Play Map").toString());
			
			// The counts are compared as doubles. With Need 48 and Join 48 or more the row reads
			// full; with Need 48 and Join 45 the else branch shows "Only 3 Spots Left".
			if ((Double.parseDouble(items.get(position).get("Player Need").toString())) <= (Double.parseDouble(items.get(position).get("Player Join").toString()))) {
				left.setText("No Spots Left! Match Is Full");
				left.setTextColor(0xFFF44336);
			}
			else {
				// The difference is cast to long, which drops any fraction: 4.5 spots left shows
				// as 4.
				left.setText("Only ".concat(String.valueOf((long)(Double.parseDouble(items.get(position).get("Player Need").toString()) - Double.parseDouble(items.get(position).get("Player Join").toString()))).concat(" Spots Left")));
				left.setTextColor(leftColors);
			}
			
			// Shows joined over needed, for example "45/48".
			play.setText(items.get(position).get("Player Join").toString().concat("/".concat(items.get(position).get("Player Need").toString())));
			
			// Both counts are truncated to int for the bar, so "48.0" sets a maximum of 48.
			progress.setMax((int)Double.parseDouble(items.get(position).get("Player Need").toString()));
			progress.setProgress((int)Double.parseDouble(items.get(position).get("Player Join").toString()));
			// Cleared first so a recycled row never keeps another row's join listener; only the
			// two Join branches below set a new one.
			match_btn.setOnClickListener(null);
			
			// Only the exact string "ON" opens registration; any other value falls through to
			// "Registration Closed".
			if (items.get(position).get("Registration").toString().equals("ON")) {
				// A joined user is stored under the local part of their e-mail address
				if (items.get(position).containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
					// A key that is present with any value other than "True" counts as not joined,
					// and the row offers Join.
					if (items.get(position).get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).toString().equals("True")) {
						// Joined users get room details on info and a green ripple, but match_btn
						// keeps the null listener set above.
						joined.setText("Joined");
						joined.setTextColor(0xFF4CAF50);
						
						activity.setRippleBackground(match_btn, "#FFFFFF","#EEEEEE", 7.5, 2.5, "#4CAF50");
						
						info.setOnClickListener(new app.ui.RoomDetailsClickListener(this, position));
					}
					else{
						info.setOnClickListener(new app.ui.MatchInfoClickListener(this, position));
						joined.setText("Join");
						joined.setTextColor(joinedColors);
						activity.setRippleBackground(match_btn, "#FFFFFF","#EEEEEE", 7.5, 2.5, "#3F51B5");
						
						match_btn.setOnClickListener(new app.ui.MatchJoinClickListener2(this, position));
					}
				}
				
				else {
					// For a user without a key, equal counts and, below, more joined than needed
					// both end in "Match Full", with details on info and no join listener.
					if ((Double.parseDouble(items.get(position).get("Player Need").toString())) == (Double.parseDouble(items.get(position).get("Player Join").toString()))) {
						info.setOnClickListener(new app.ui.MatchDetailClickListener(this, position));
						joined.setTextColor(0xFFF44336);
						activity.setRippleBackground(match_btn, "#FFFFFF","#EEEEEE", 7.5, 2.5, "#F44336");
						joined.setText("Match Full");
					}
						else {
								if ((Double.parseDouble(items.get(position).get("Player Need").toString())) < (Double.parseDouble(items.get(position).get("Player Join").toString()))) {
									info.setOnClickListener(new app.ui.MatchDetailClickListener(this, position));
									joined.setTextColor(0xFFF44336);
									activity.setRippleBackground(match_btn, "#FFFFFF","#EEEEEE", 7.5, 2.5, "#F44336");
									joined.setText("Match Full");
								}
							
								else {
									// Only here, with fewer joined than needed, does a user
									// without a key get the join sheet on info and a join listener
									// on match_btn.
									info.setOnClickListener(new app.ui.MatchSheetClickListener(this, position));
									joined.setText("Join");
									joined.setTextColor(joinedColors);
									activity.setRippleBackground(match_btn, "#FFFFFF","#EEEEEE", 7.5, 2.5, "#3F51B5");
									
									match_btn.setOnClickListener(new app.ui.JoinMatchClickListener3(this, position));
								}
						}
				}
			}
			else {
				// Click listeners on info and match_btn are cleared in this branch.
				info.setOnClickListener(null);
				joined.setText("Registration Closed");
				joined.setTextColor(0xFFF44336);
				activity.setRippleBackground(match_btn, "#FFFFFF","#EEEEEE", 7.5, 2.5, "#F44336");
			}
		
		// The details and rules listeners are set for every row, whatever its registration state.
		detail.setOnClickListener(new app.ui.MatchDetailClickListener2(this, position));
		
		rules.setOnClickListener(new app.ui.MatchRulesClickListener(this, position));
		
		return view;
	}
}
