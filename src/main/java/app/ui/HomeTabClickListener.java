/*
 * Switches the home screen to its Home tab. The Home button gets a rounded colored background of
 * radius 100, while the Played, Results and Account buttons get color 0, which is fully
 * transparent. Of the four panels, only Home stays visible.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

public class HomeTabClickListener implements View.OnClickListener {
  final NrNuruddinHomeActivity homeActivity;
  public HomeTabClickListener(NrNuruddinHomeActivity homeActivity2) {
    homeActivity = homeActivity2;
  }
  public void onClick(View view) {
    NrNuruddinHomeActivity.getHomeTab(homeActivity).setBackground(new CornerDrawable2(this).setRadiusAndColor(100, -1451265));
    NrNuruddinHomeActivity.getPlayedTab(homeActivity).setBackground(new RoundedBackground4(this).withCornerAndColor(100, 0));
    NrNuruddinHomeActivity.getResultsTab(homeActivity).setBackground(new CornerColorDrawable2(this).configure(100, 0));
    NrNuruddinHomeActivity.getAccountTab(homeActivity).setBackground(new RoundedBackground2(this).styleCornerAndColor(100, 0));
    // GONE rather than INVISIBLE, so the hidden panels take up no layout space.
    NrNuruddinHomeActivity.getHomePanel(homeActivity).setVisibility(View.VISIBLE);
    NrNuruddinHomeActivity.getAccountPanel(homeActivity).setVisibility(View.GONE);
    NrNuruddinHomeActivity.getPlayedPanel(homeActivity).setVisibility(View.GONE);
    NrNuruddinHomeActivity.getResultsPanel(homeActivity).setVisibility(View.GONE);
  }
}
