/*
 * Switches the home screen to its Clash Squad tab. It resets the six card backgrounds, stores the
 * tab label through setUserId, rebuilds the list from the activity's match data and replaces the
 * placeholder with the list.
 */
package app.ui;

import android.view.View;
import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHomeActivity;

public class ClashSquadTabClickListener implements View.OnClickListener {
    final NrNuruddinHomeActivity activity;

    public ClashSquadTabClickListener(NrNuruddinHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setCardBackgrounds(NrNuruddinHomeActivity.getCardOne(this.activity), NrNuruddinHomeActivity.getCardTwo(this.activity), NrNuruddinHomeActivity.getCardThree(this.activity), NrNuruddinHomeActivity.getCardFour(this.activity), NrNuruddinHomeActivity.getCardFive(this.activity), NrNuruddinHomeActivity.getCardSix(this.activity));
        NrNuruddinHomeActivity.setUserId(this.activity, "Clash Squad");
        // A new adapter wraps the activity's match collection on every tap, so the list shows that
        // collection as it is at the moment of the tap.
        NrNuruddinHomeActivity.getListView(this.activity).setAdapter(new HomeMatchListAdapter(this.activity, NrNuruddinHomeActivity.getMatches(this.activity)));
        ((BaseAdapter) NrNuruddinHomeActivity.getListView(this.activity).getAdapter()).notifyDataSetChanged();
        NrNuruddinHomeActivity.getListView(this.activity).setVisibility(View.VISIBLE);
        NrNuruddinHomeActivity.getPlaceholderView(this.activity).setVisibility(View.GONE);
    }
}
