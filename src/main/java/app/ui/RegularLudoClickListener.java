/*
 * Handles a tap on the regular ludo card. It restyles the home screen's six cards and records
 * "Regular Ludo" as the selected type. It then binds a new HomeMatchListAdapter over the
 * activity's match data to the list, shows the list and hides the loading view.
 */
package app.ui;

import android.view.View;
import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHomeActivity;

public class RegularLudoClickListener implements View.OnClickListener {

    final NrNuruddinHomeActivity homeActivity;

    public RegularLudoClickListener(NrNuruddinHomeActivity h) {
        homeActivity = h;
    }

    @Override
    public void onClick(View v) {
        // setCardBackgrounds receives card 5 first and card 1 fifth; this argument order decides
        // which card gets which background.
        homeActivity.setCardBackgrounds(NrNuruddinHomeActivity.getCard5(homeActivity), NrNuruddinHomeActivity.getCard2(homeActivity), NrNuruddinHomeActivity.getCard3(homeActivity), NrNuruddinHomeActivity.getCard4(homeActivity), NrNuruddinHomeActivity.getCard1(homeActivity), NrNuruddinHomeActivity.getCard6(homeActivity));

        NrNuruddinHomeActivity.setUserId(homeActivity,"Regular Ludo");
        // A new adapter is created on every tap rather than the existing one being reused.
        NrNuruddinHomeActivity.getListView(homeActivity).setAdapter(new app.ui.HomeMatchListAdapter(homeActivity, NrNuruddinHomeActivity.getMatchData(homeActivity)));
        ((BaseAdapter) NrNuruddinHomeActivity.getListView(homeActivity).getAdapter()).notifyDataSetChanged();

        NrNuruddinHomeActivity.getListView(homeActivity).setVisibility(View.VISIBLE);
        NrNuruddinHomeActivity.getLoadingView(homeActivity).setVisibility(View.GONE);
    }
}
