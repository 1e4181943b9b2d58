/*
 * List adapter for a ranked leaderboard, where each row is a map with optional "Name", "Winning"
 * and "Total Winning" entries. Its views show the rank, using medals for the top three, and the
 * name and winnings with a "TK" suffix. Rows whose "Total Winning" is above 50 are hidden.
 * getItem, getRow and getView all read the same items list by position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalix.use.NrNuruddinPlayerActivity;
import com.midalix.use.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayerRankAdapter extends BaseAdapter {
	
	final NrNuruddinPlayerActivity activity;
	
	ArrayList<HashMap<String, Object>> items;
	
	@Override
	public Object getItem(int position) {
		return getRow(position);
	}
	
	/**
	 * Stores the list as given, without copying. Changes the caller makes to it show up after
	 * notifyDataSetChanged.
	 */
	public PlayerRankAdapter(NrNuruddinPlayerActivity activity, ArrayList items) {
		super();
		this.activity = activity;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	public HashMap<String, Object> getRow(int index) {
		return items.get(index);
	}
	
	@Override
	public long getItemId(int index) {
		// The row position doubles as its ID, so IDs are not stable when the list changes.
		return index;
	}
	
	@Override
	public View getView(final int _position, View _view, ViewGroup _viewGrp) {
		LayoutInflater _inf = activity.getLayoutInflater();
		// Recycled row views are reused, which is why every branch below resets visibility and
		// text rather than only setting them in one case.
		if (_view == null) {
			_view = _inf.inflate(R.layout.playerlayout, null);
		}
		
		final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
		final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
		final LinearLayout linear10 = (LinearLayout) _view.findViewById(R.id.linear10);
		final LinearLayout linear12 = (LinearLayout) _view.findViewById(R.id.linear12);
		final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
		final TextView textview3 = (TextView) _view.findViewById(R.id.textview3);
		final TextView textview5 = (TextView) _view.findViewById(R.id.textview5);
		
		// The value is parsed from its string form, and a non-numeric value throws
		// NumberFormatException. For example, 75 hides the row, while 50 or a missing key shows
		// it.
		if (items.get(_position).containsKey("Total Winning") && (Double.parseDouble(items.get(_position).get("Total Winning").toString()) > 50d)) {
			linear1.setVisibility(View.GONE);
		}
		else {
			linear1.setVisibility(View.VISIBLE);
		}
		textview1.setText(String.valueOf((long)(_position + 1)));
		if (items.get(_position).containsKey("Name")) {
			textview3.setText(items.get(_position).get("Name").toString());
		}
		else {
			textview3.setText("");
		}
		if (items.get(_position).containsKey("Winning")) {
			// A value of 150 displays as "150TK".
			textview5.setText(items.get(_position).get("Winning").toString().concat("TK"));
		}
		else {
			textview5.setText("");
		}
		linear1.setBackground(new RoundedFillDrawableThree(this).applyRoundedFill(10, 0xFFFFFFFF));
		linear1.setElevation(4);
		linear1.setOnTouchListener(new NoTouchListener(this));
		// Position 0 becomes "1" and is replaced by the gold medal, and positions 1 and 2 get
		// silver and bronze. From position 3 the row keeps the number, so the fourth row shows
		// "4".
		if (String.valueOf((long)(_position + 1)).equals("1")) {
			textview1.setText("🥇");
		}
		if (String.valueOf((long)(_position + 1)).equals("2")) {
			textview1.setText("🥈");
		}
		if (String.valueOf((long)(_position + 1)).equals("3")) {
			textview1.setText("🥉");
		}
		
		return _view;
	}
}
