/*
 * Switches the home screen to the played view when clicked, restyling all four tab views and
 * leaving only the played panel visible. Each click fetches the tab and panel views through static
 * getters on the activity and builds new drawables, passing the listener itself to each drawable's
 * constructor.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

public class PlayedTabClickListener implements View.OnClickListener {
    /**
     * Activity whose tab and panel views are looked up on every click.
     */
    final NrNuruddinHomeActivity homeActivity;
    /**
     * The activity arrives in a parameter named task and is kept unchanged for later clicks.
     */
    public PlayedTabClickListener(NrNuruddinHomeActivity task) {
        homeActivity = task;
    }
    /**
     * Highlights its own tab and sets the other three tabs to fill color 0, all with radius 100.
     */
    @Override
    public void onClick(View v) {
        // The played tab gets a different colour value from the three other tabs below, all at
        // corner value 100.
        NrNuruddinHomeActivity.getPlayedTab(homeActivity).setBackground(new LudoRoundedDrawable(this).roundedSolid(100, -1451265));
        NrNuruddinHomeActivity.getHomeTab(homeActivity).setBackground(new CardBackground(this).withCornerAndColor(100, 0));
        NrNuruddinHomeActivity.getResultsTab(homeActivity).setBackground(new RoundedBackground(this).withCornerAndColor(100, 0));
        NrNuruddinHomeActivity.getAccountTab(homeActivity).setBackground(new GradientCardBackground(this).withRadiusAndColor(100, 0));
        // GONE, unlike INVISIBLE, removes a view from layout, so the panels hidden here take up no
        // space next to the played panel.
        NrNuruddinHomeActivity.getHomePanel(homeActivity).setVisibility(View.GONE);
        NrNuruddinHomeActivity.getAccountPanel(homeActivity).setVisibility(View.GONE);
        NrNuruddinHomeActivity.getPlayedPanel(homeActivity).setVisibility(View.VISIBLE);
        NrNuruddinHomeActivity.getResultsPanel(homeActivity).setVisibility(View.GONE);
    }
}
