package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

/**
 * Only one tab gets a filled pill. The other three get color 0, which is fully transparent, so
 * they look unselected.
 */
public class TabSwitchClickListener implements View.OnClickListener {
  final NrNuruddinHomeActivity activity;

  public TabSwitchClickListener(NrNuruddinHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // A radius of 100 is larger than half the tab height, so GradientDrawable draws fully rounded
    // ends.
    NrNuruddinHomeActivity.getTabMatches(this.activity).setBackground((new GradientPillBackground(this)).withRadiusAndColor(100, -1451265));
    NrNuruddinHomeActivity.getTabTournaments(this.activity).setBackground((new RoundedDrawable2(this)).withRadiusAndColor(100, 0));
    NrNuruddinHomeActivity.getTabEvents(this.activity).setBackground((new CornerDrawable(this)).withRadiusAndColor(100, 0));
    NrNuruddinHomeActivity.getTabRewards(this.activity).setBackground((new RoundedFillDrawable2(this)).buildRoundedBackground(100, 0));
    // GONE rather than INVISIBLE, so the hidden lists take no layout space and exactly one list
    // stays on screen.
    NrNuruddinHomeActivity.getMatchListView(this.activity).setVisibility(View.GONE);
    NrNuruddinHomeActivity.getTournamentListView(this.activity).setVisibility(View.GONE);
    NrNuruddinHomeActivity.getEventListView(this.activity).setVisibility(View.GONE);
    NrNuruddinHomeActivity.getRewardListView(this.activity).setVisibility(View.VISIBLE);
  }
}
