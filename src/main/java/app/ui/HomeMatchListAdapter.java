/*
 * Binds a list of match records, each a map keyed by field names such as "Match Type", "Entry Fee"
 * and "Total Prize", to rows of the home_match layout. Count and items come straight from the
 * shared list. getView reuses a recycled row when one is given, looks up its views, and copies map
 * values into text and image views. It shows the result card by comparing the row's type with the
 * activity's selected match type. Each bound row gets a click listener on its parent layout that
 * carries the row position.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeMatchListAdapter extends BaseAdapter {
	final NrNuruddinHomeActivity homeActivity;
	/**
	 * This is the caller's own list, taken through a raw ArrayList parameter. Each element must be
	 * a String-keyed map, and getCount, getMatch and getView all read it live.
	 */
	ArrayList<HashMap<String, Object>> items;
	public HomeMatchListAdapter (NrNuruddinHomeActivity _param1, ArrayList _param2) {
		homeActivity = _param1;
		this.items = _param2;
	}

	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int i) {
		return getMatch(i);
	}
	
	@Override
	public long getItemId(int i) {
			// Ids are positions, so they shift when items are inserted or removed.
			return i;
	}
	
	public HashMap<String, Object> getMatch(int i) {
		return items.get(i);
	}
	
	@Override
	public View getView(final int _position, View _v, ViewGroup _container) {
		LayoutInflater _inflater = homeActivity.getLayoutInflater();
		View _view = _v;
		// A row is inflated only when there is none to recycle. A reused row keeps its earlier
		// text and images unless a branch below overwrites them.
		if (_view == null) {
			_view = _inflater.inflate(R.layout.home_match, null);
		}
		
		final CardView card_result=(CardView) _view.findViewById(R.id.card_result);
		final LinearLayout parent = _view.findViewById(R.id.parent);
		final LinearLayout info = _view.findViewById(R.id.info);
		final LinearLayout time_info = _view.findViewById(R.id.time_info);
		final ImageView match_type = _view.findViewById(R.id.match_type);
		final LinearLayout map_type = _view.findViewById(R.id.map_type);
		final LinearLayout other_info = _view.findViewById(R.id.other_info);
		final TextView match_title = _view.findViewById(R.id.match_title);
		final TextView match_time = _view.findViewById(R.id.match_time);
		final TextView no = _view.findViewById(R.id.no);
		
		final LinearLayout entry_fee = _view.findViewById(R.id.entry_fee);
		final LinearLayout play_map = _view.findViewById(R.id.play_map);
		final LinearLayout total_prize = _view.findViewById(R.id.total_prize);
		
		final TextView detail_txt = _view.findViewById(2131230980);
		final TextView entry_fee_txt = _view.findViewById(R.id.entry_fee_txt);
		final TextView prize_percent = _view.findViewById(R.id.prize_percent);
		final TextView winning_prize = _view.findViewById(R.id.winning_prize);
		final TextView per_kill = _view.findViewById(R.id.per_kill);
		final TextView match_type_txt = _view.findViewById(R.id.match_type_txt);
		final TextView entry_type = _view.findViewById(R.id.entry_type);
		final TextView match_tag = _view.findViewById(R.id.match_tag);
		final TextView match_leader = _view.findViewById(R.id.match_leader);
		
		final TextView entry_fee_hint = _view.findViewById(R.id.entry_fee_hint);
		final TextView play_map_txt = _view.findViewById(R.id.play_map_txt);
		final TextView version = _view.findViewById(R.id.version);
		
		// The result card shows only when "Match Type" equals the activity's selected type and
		// "Position" is "Result"; every other case hides it. For example, with "Classic" selected,
		// a Classic row whose Position is "Result" shows the card, and the same row with another
		// Position hides it. "Match Type" must be present, and "Position" is read only when the
		// types match.
		if (items.get(_position).get("Match Type").toString().equals(NrNuruddinHomeActivity.getSelectedMatchType(homeActivity))) {
			if (items.get(_position).get("Position").toString().equals("Result")) {
				card_result.setVisibility(View.VISIBLE);
			}
			else {
				card_result.setVisibility(View.GONE);
			}
		}
		else {
			card_result.setVisibility(View.GONE);
		}
		
		// The icon is picked by an exact match against six type strings, and a type matching none
		// of them sets no image. Likewise, each setText below leaves the old value when its key is
		// missing.
		if (items.get(_position).get("Match Type").toString().equals("Clash Squad")) {
			match_type.setImageResource(R.drawable.clash_squad);
		}
		
		if (items.get(_position).get("Match Type").toString().equals("Classic")) {
			match_type.setImageResource(R.drawable.classic);
		}
		
		if (items.get(_position).get("Match Type").toString().equals("Clash Squad Tournament")) {
			match_type.setImageResource(R.drawable.clash_squad_tournament);
		}
		
		if (items.get(_position).get("Match Type").toString().equals("Classic Tournament")) {
			match_type.setImageResource(R.drawable.classic_tournament);
		}
		
		if (items.get(_position).get("Match Type").toString().equals("Regular Ludo")) {
			match_type.setImageResource(R.drawable.bal_ludo);
		}
		
		if (items.get(_position).get("Match Type").toString().equals("Grand Ludo")) {
			match_type.setImageResource(R.drawable.grand_ludo);
		}
		
		if (items.get(_position).containsKey("Match Title")) {
			match_title.setText(items.get(_position).get("Match Title").toString());
		}
		
		if (items.get(_position).containsKey("Match Time")) {
			match_time.setText(items.get(_position).get("Match Time").toString());
		}
		
		if (items.get(_position).containsKey("Entry Type")) {
			entry_type.setText(items.get(_position).get("Entry Type").toString());
		}
		
		// Views are paired with keys as written: "Per Kill" fills match_leader, "Version" fills
		// match_tag, and "Play Map" fills match_type_txt.
		if (items.get(_position).containsKey("Per Kill")) {
			match_leader.setText(items.get(_position).get("Per Kill").toString().concat(" TK"));
		}
		
		if (items.get(_position).containsKey("Version")) {
			match_tag.setText(items.get(_position).get("Version").toString());
		}
		
		// These colors are fetched before the fee branch runs. Paid rows reapply them instead of
		// keeping whatever color a reused row last had.
		ColorStateList feeColors = AppUtils.defaultTextColors(entry_fee_txt);
		// Parsing happens before the containsKey check, so "Entry Fee" must exist and be numeric
		// or this throws. Any value equal to zero, such as "0" or "0.00", shows Free, while "50"
		// shows "50 TK".
		if (Double.parseDouble(items.get(_position).get("Entry Fee").toString())==0){
			entry_fee_txt.setText("Free");
			entry_fee_txt.setTextColor(0xFF4CAF50);	
		} else {
			entry_fee_txt.setTextColor(feeColors);
			if (items.get(_position).containsKey("Entry Fee")) {
				entry_fee_txt.setText(items.get(_position).get("Entry Fee").toString().concat(" TK"));
			}
		}
		
		if (items.get(_position).containsKey("Play Map")) {
			match_type_txt.setText(items.get(_position).get("Play Map").toString());
		}
		
		if (items.get(_position).containsKey("Total Prize")) {
			winning_prize.setText(items.get(_position).get("Total Prize").toString().concat(" TK"));
		}
		
		// Positions are zero-based, so the first row shows "#1".
		no.setText("#".concat(String.valueOf((long)(_position + 1))));
		
		// Each bind creates a new listener holding this adapter and the current position, which
		// replaces any listener the reused row held.
		parent.setOnClickListener(new MatchResultClickListener(this, _position));
		
		return _view;
	}
	
}
