/*
 * Switches the home screen to its account view on tap. The account tab gets a background built
 * with radius 100 and colour 0xFFE9DAFF, and the home, played and results tabs get radius 100 with
 * colour 0. Of the four panels, only the account panel is left visible.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

/**
 * Shows panel two and hides the others.
 */
public class AccountTabClickListener implements View.OnClickListener {
	final NrNuruddinHomeActivity activity;

	public AccountTabClickListener(NrNuruddinHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NrNuruddinHomeActivity.getAccountTab(activity).setBackground(new RoundedDrawable7(AccountTabClickListener.this).roundedFill(100, 0xFFE9DAFF));
		NrNuruddinHomeActivity.getHomeTab(activity).setBackground(new SimpleBoxDrawable(AccountTabClickListener.this).buildRounded(100, 0));
		NrNuruddinHomeActivity.getPlayedTab(activity).setBackground(new TintedBackground(AccountTabClickListener.this).withRadiusAndColor(100, 0));
		NrNuruddinHomeActivity.getResultsTab(activity).setBackground(new CornerColorDrawable3(AccountTabClickListener.this).setRadiusAndColor(100, 0));
		// GONE, unlike INVISIBLE, frees the layout space. Setting all four panels on each tap
		// means the result does not depend on which panel showed before.
		NrNuruddinHomeActivity.getHomePanel(activity).setVisibility(View.GONE);
		NrNuruddinHomeActivity.getAccountPanel(activity).setVisibility(View.VISIBLE);
		NrNuruddinHomeActivity.getPlayedPanel(activity).setVisibility(View.GONE);
		NrNuruddinHomeActivity.getResultsPanel(activity).setVisibility(View.GONE);
	}
}
