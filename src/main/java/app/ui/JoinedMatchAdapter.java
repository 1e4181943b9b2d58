/*
 * List adapter over the shared list of joined-match records. getView shows a card only for a
 * record whose "Number" equals the signed-in user's e-mail with a fixed domain suffix removed. It
 * fills that card with the record's player, name, paid amount, time and optional winnings. It
 * hides every other record while still returning its view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

public class JoinedMatchAdapter extends BaseAdapter {
	final NrNuruddinHomeActivity activity;

	@Override
    public Object getItem(int position) {
        return getMatch(position);
    }
	
	/**
	 * Shared with the caller, not copied, so the rows follow that list's contents.
	 */
	ArrayList<HashMap<String, Object>> items;
	
	public JoinedMatchAdapter(NrNuruddinHomeActivity activity,ArrayList<HashMap<String, Object>> _arr) {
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
		return position;
	}

	public HashMap<String, Object> getMatch(int position) {
		return items.get(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		
		LayoutInflater inflater = activity.getLayoutInflater();
		// A recycled view is reused as it is, so each visible bind rewrites every text field and
		// no old row's text lingers.
		if(view == null) view = inflater.inflate(2131427479, null);
		
		CardView match_view = (CardView)view.findViewById(2131231133);
		LinearLayout match_number = (LinearLayout)view.findViewById(2131230742);
		LinearLayout name_view = (LinearLayout)view.findViewById(2131230743);
		LinearLayout paid_view = (LinearLayout)view.findViewById(2131230751);
		LinearLayout amount_view = (LinearLayout)view.findViewById(2131231378);
		LinearLayout status_view = (LinearLayout)view.findViewById(2131230755);
		TextView player = (TextView)view.findViewById(2131230936);
		LinearLayout time_view = (LinearLayout)view.findViewById(2131231336);
		LinearLayout winning_view = (LinearLayout)view.findViewById(2131231359);
		TextView amount = (TextView)view.findViewById(2131231729);
		TextView name = (TextView)view.findViewById(2131230963);
		TextView time = (TextView)view.findViewById(2131230777);
		TextView status = (TextView)view.findViewById(2131231640);
		TextView number = (TextView)view.findViewById(2131231495);
		TextView paid = (TextView)view.findViewById(2131230724);
		
		// Only entries of the signed-in user (keyed by the e-mail's local part) are shown
		if (items.get(position).get("Number").toString().equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
			if ((Double.parseDouble(items.get(position).get("St Player").toString())) != (0) && (Double.parseDouble(items.get(position).get("St Player").toString())) != (1)) {
				match_view.setVisibility(View.GONE);
			}
			else {
				match_view.setVisibility(View.VISIBLE);
			}
			
			match_view.setVisibility(View.VISIBLE);
			
			// Counts every record, hidden ones included, so the numbers follow list positions;
			// position 0 shows "1".
			number.setText(String.valueOf((long)(position + 1)));
			player.setText(items.get(position).get("St Player").toString());
			name.setText(items.get(position).get("Name").toString());
			// Paid is shown as stored plus " TK", so "20" gives "20 TK".
			paid.setText(items.get(position).get("Paid").toString().concat(" TK"));
			time.setText("Played on ".concat(items.get(position).get("Time").toString()));
			
			// "Winning" is optional. Without the key the amount text is cleared.
			if (items.get(position).containsKey("Winning")) {
				amount.setText("Won Amount ".concat(items.get(position).get("Winning").toString().concat(" TK")));
			}
			else {
				amount.setText("");
			}
		}
		else {
			// Records of other users still get a view so positions line up, but their card is
			// GONE.
			match_view.setVisibility(View.GONE);
		}
		
		return view;
	}
}
