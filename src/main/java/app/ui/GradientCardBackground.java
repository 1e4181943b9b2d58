/*
 * Builds a GradientDrawable with corner radius and fill colour set in one call, returning itself
 * so it can be passed directly to setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class GradientCardBackground extends GradientDrawable {
  final PlayedTabClickListener outer;

  GradientCardBackground(PlayedTabClickListener outer) {
    this.outer = outer;
  }

  public GradientDrawable withRadiusAndColor(int radius, int color) {
    this.setCornerRadius(radius);
    this.setColor(color);
    return this;
  }
}
