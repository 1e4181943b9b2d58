/*
 * Switches the home screen to the "Grand Ludo" match list. It restyles the six cards and stores
 * "Grand Ludo" through setUserId. It then attaches a fresh HomeMatchListAdapter over the
 * activity's match list, shows the list and hides the banner view.
 */
package app.ui;

import android.view.View;
import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHomeActivity;

public class HomeGameClickListener implements View.OnClickListener {
	final NrNuruddinHomeActivity activity;

	public HomeGameClickListener(final NrNuruddinHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// Card six is passed first and card one last. setCardBackgrounds decides what each
		// argument position means, so keep this order when editing.
		activity.setCardBackgrounds(NrNuruddinHomeActivity.getCardSix(activity), NrNuruddinHomeActivity.getCardTwo(activity), NrNuruddinHomeActivity.getCardThree(activity), NrNuruddinHomeActivity.getCardFour(activity), NrNuruddinHomeActivity.getCardFive(activity), NrNuruddinHomeActivity.getCardOne(activity));
		NrNuruddinHomeActivity.setUserId(activity, "Grand Ludo");
		// A new adapter is built on every click over the same match list, and notifyDataSetChanged
		// then redraws from its current contents.
		NrNuruddinHomeActivity.getGameList(activity).setAdapter(new HomeMatchListAdapter(activity, NrNuruddinHomeActivity.getMatchList(activity)));
		((BaseAdapter) NrNuruddinHomeActivity.getGameList(activity).getAdapter()).notifyDataSetChanged();
		NrNuruddinHomeActivity.getGameList(activity).setVisibility(View.VISIBLE);
		NrNuruddinHomeActivity.getBannerView(activity).setVisibility(View.GONE);
	}
}
