package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

public class HomeClickListener implements View.OnClickListener {
    final NrNuruddinHomeActivity homeActivity;
    public HomeClickListener(NrNuruddinHomeActivity task) {
        homeActivity = task;
    }
    /**
     * Highlights its own tab and sets the other three tabs to fill color 0, all with radius 100.
     */
    @Override
    public void onClick(View v) {
        NrNuruddinHomeActivity.getTab2(homeActivity).setBackground(new LudoRoundedDrawable(this).roundedSolid(100, -1451265));
        NrNuruddinHomeActivity.getTab1(homeActivity).setBackground(new CardBackground(this).withCornerAndColor(100, 0));
        NrNuruddinHomeActivity.getTab3(homeActivity).setBackground(new RoundedBackground(this).withCornerAndColor(100, 0));
        NrNuruddinHomeActivity.getTab4(homeActivity).setBackground(new GradientCardBackground(this).withRadiusAndColor(100, 0));
        NrNuruddinHomeActivity.getLayoutA(homeActivity).setVisibility(View.GONE);
        NrNuruddinHomeActivity.getLayoutB(homeActivity).setVisibility(View.GONE);
        // Only layout C is visible after this, so exactly one section shows at a time.
        NrNuruddinHomeActivity.getLayoutC(homeActivity).setVisibility(View.VISIBLE);
        NrNuruddinHomeActivity.getLayoutD(homeActivity).setVisibility(View.GONE);
    }
}
