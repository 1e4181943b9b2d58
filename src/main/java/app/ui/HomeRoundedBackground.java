/*
 * A fill drawable for the home screen: roundedSolid sets the corner radius in pixels and a solid
 * color, then returns itself for direct setBackground use.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinHomeActivity;

public class HomeRoundedBackground extends GradientDrawable {
  final NrNuruddinHomeActivity homeActivity;
  public HomeRoundedBackground(NrNuruddinHomeActivity homeActivity2) {
    homeActivity = homeActivity2;
  }
  public GradientDrawable roundedSolid(int radius, int color) {
    setCornerRadius(radius);
    setColor(color);
    return this;
  }
}
