/*
 * RecyclerView adapter over the shared list that draws one indicator per item. onCreateViewHolder
 * inflates the item layout and wraps it in a MatchItemViewHolder. onBindViewHolder casts the
 * holder back and colours the indicator by comparing its position with the index from
 * NrNuruddinHomeActivity.getTickets.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.midalix.use.NrNuruddinHomeActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SpotAdapter extends RecyclerView.Adapter {
	final NrNuruddinHomeActivity activity;
	
    ArrayList<HashMap<String, Object>> items;
	
	public SpotAdapter(NrNuruddinHomeActivity activity,ArrayList<HashMap<String, Object>> _arr) {
    	super();
		this.activity = activity;
        items = _arr;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createSlotHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindSlot((MatchItemViewHolder) holder, position);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public MatchItemViewHolder createSlotHolder(ViewGroup parent, int viewType) {
		// Inflated without a parent, so the layout params are set by hand on the next line.
		View itemView = activity.getLayoutInflater().inflate(2131427380, null);
		itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
		return new MatchItemViewHolder(this, itemView);
	}

	// Highlights the item whose position matches the activity's current selection
	public void bindSlot(MatchItemViewHolder holder, int position) {
		View itemView = holder.itemView;
		LinearLayout match_spots = (LinearLayout) itemView.findViewById(2131231336);
		// Each bind replaces the params set at creation with wrap-content width and full height.
		itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT));
		activity.setRippleBackground(match_spots, "#000000","#000000", 100, 0, "#000000");
		// With selection 2, item 2 gets the orange ripple at full opacity and every other item
		// gets the black one at 40% alpha.
		if (NrNuruddinHomeActivity.getTickets(activity) == position) {
			activity.setRippleBackground(match_spots, "#FFFF8700","#000000", 100, 0, "#000000");
			match_spots.setAlpha(1);
		}
		else {
			activity.setRippleBackground(match_spots, "#000000","#000000", 100, 0, "#000000");
			match_spots.setAlpha(0.4f);
		}
	}
}
