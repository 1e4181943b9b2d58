package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

public class HomeTabClickListener implements View.OnClickListener {
  final NrNuruddinHomeActivity homeActivity;
  public HomeTabClickListener(NrNuruddinHomeActivity homeActivity2) {
    homeActivity = homeActivity2;
  }
  public void onClick(View view) {
    NrNuruddinHomeActivity.getTab1(homeActivity).setBackground(new CornerDrawable2(this).setRadiusAndColor(100, -1451265));
    NrNuruddinHomeActivity.getTab2(homeActivity).setBackground(new RoundedBackground4(this).withCornerAndColor(100, 0));
    NrNuruddinHomeActivity.getTab3(homeActivity).setBackground(new CornerColorDrawable2(this).configure(100, 0));
    NrNuruddinHomeActivity.getTab4(homeActivity).setBackground(new RoundedBackground2(this).styleCornerAndColor(100, 0));
    NrNuruddinHomeActivity.getPanel1(homeActivity).setVisibility(0);
    NrNuruddinHomeActivity.getPanel2(homeActivity).setVisibility(8);
    NrNuruddinHomeActivity.getPanel3(homeActivity).setVisibility(8);
    NrNuruddinHomeActivity.getPanel4(homeActivity).setVisibility(8);
  }
}
