package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

/**
 * Shows panel two and hides the others.
 */
public class TabClickListener implements View.OnClickListener {
	final NrNuruddinHomeActivity activity;

	public TabClickListener(NrNuruddinHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NrNuruddinHomeActivity.getTabOne(activity).setBackground(new RoundedDrawable7(TabClickListener.this).roundedFill(100, 0xFFE9DAFF));
		NrNuruddinHomeActivity.getTabTwo(activity).setBackground(new SimpleBoxDrawable(TabClickListener.this).buildRounded(100, 0));
		NrNuruddinHomeActivity.getTabThree(activity).setBackground(new TintedBackground(TabClickListener.this).withRadiusAndColor(100, 0));
		NrNuruddinHomeActivity.getTabFour(activity).setBackground(new CornerColorDrawable3(TabClickListener.this).setRadiusAndColor(100, 0));
		NrNuruddinHomeActivity.getPanelOne(activity).setVisibility(View.GONE);
		NrNuruddinHomeActivity.getPanelTwo(activity).setVisibility(View.VISIBLE);
		NrNuruddinHomeActivity.getPanelThree(activity).setVisibility(View.GONE);
		NrNuruddinHomeActivity.getPanelFour(activity).setVisibility(View.GONE);
	}
}
