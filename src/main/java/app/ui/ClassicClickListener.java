/*
 * Switches the home screen to the Classic match list when its card is clicked. It restyles the six
 * cards with card 2 passed first and sets the activity's user id to "Classic". It then installs a
 * fresh HomeMatchListAdapter over the activity's match data, shows the list and hides the
 * placeholder.
 */
package app.ui;

import android.view.View;
import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHomeActivity;

public class ClassicClickListener  implements View.OnClickListener {
    final NrNuruddinHomeActivity activity;

    public ClassicClickListener(NrNuruddinHomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.setCardBackgrounds(NrNuruddinHomeActivity.getCard2(activity), NrNuruddinHomeActivity.getCard3(activity),NrNuruddinHomeActivity.getCard4(activity),NrNuruddinHomeActivity.getCard1(activity),NrNuruddinHomeActivity.getCard5(activity),NrNuruddinHomeActivity.getCard6(activity));
        NrNuruddinHomeActivity.setUserId(activity,"Classic");
        // A new adapter over the same match data is built on each click, and notifyDataSetChanged
        // then redraws the list.
        NrNuruddinHomeActivity.getListView(activity).setAdapter(new HomeMatchListAdapter(activity, NrNuruddinHomeActivity.getMatchData(activity)));
        ((BaseAdapter)NrNuruddinHomeActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
        NrNuruddinHomeActivity.getListView(activity).setVisibility(View.VISIBLE);
        NrNuruddinHomeActivity.getPlaceholderView(activity).setVisibility(View.GONE);
    }
}
