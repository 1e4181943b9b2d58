/*
 * Builds a rounded, filled GradientDrawable for the amount activity. One call sets corner radius
 * and fill colour and returns the same drawable, so it can go straight into setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinAmountActivity;

public class AmountRoundedBackground extends GradientDrawable {
  final NrNuruddinAmountActivity activity;

  public AmountRoundedBackground(NrNuruddinAmountActivity activity) {
    this.activity = activity;
  }

  public GradientDrawable withRadiusAndColor(int radius, int color) {
    // The radius is in pixels and is widened to float.
    this.setCornerRadius(radius);
    this.setColor(color);
    return this;
  }
}
