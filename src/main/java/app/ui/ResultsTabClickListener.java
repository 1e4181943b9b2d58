/*
 * Switches the home screen to the results view when clicked, restyling the four tab views and
 * showing only the results panel. Views come from static getters on the activity, and each click
 * builds fresh drawables constructed with this listener.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

public class ResultsTabClickListener implements View.OnClickListener {
  /**
   * Activity whose tabs and panels are fetched anew on every click.
   */
  final NrNuruddinHomeActivity activity;

  public ResultsTabClickListener(NrNuruddinHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The results tab alone gets a non-zero colour value; the three other tabs get 0, all with
    // corner value 100.
    NrNuruddinHomeActivity.getResultsTab(this.activity).setBackground((new GradientPillBackground(this)).withRadiusAndColor(100, -1451265));
    NrNuruddinHomeActivity.getHomeTab(this.activity).setBackground((new RoundedDrawable2(this)).withRadiusAndColor(100, 0));
    NrNuruddinHomeActivity.getPlayedTab(this.activity).setBackground((new CornerDrawable(this)).withRadiusAndColor(100, 0));
    NrNuruddinHomeActivity.getAccountTab(this.activity).setBackground((new RoundedFillDrawable2(this)).buildRoundedBackground(100, 0));
    // Hiding with GONE drops these panels from layout, so only the results panel occupies the
    // space.
    NrNuruddinHomeActivity.getHomePanel(this.activity).setVisibility(View.GONE);
    NrNuruddinHomeActivity.getAccountPanel(this.activity).setVisibility(View.GONE);
    NrNuruddinHomeActivity.getPlayedPanel(this.activity).setVisibility(View.GONE);
    NrNuruddinHomeActivity.getResultsPanel(this.activity).setVisibility(View.VISIBLE);
  }
}
