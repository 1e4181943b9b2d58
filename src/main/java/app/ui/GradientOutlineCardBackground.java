/*
 * Builds an outlined GradientDrawable. Radius, stroke and fill colour are set by a single chained
 * call that returns this drawable, so it can be assigned as a background in one expression.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class GradientOutlineCardBackground extends GradientDrawable {
  final FreefireDetailsListener outer;

  GradientOutlineCardBackground(FreefireDetailsListener outer) {
    this.outer = outer;
  }

  /**
   * Pixel units apply to both radius and stroke width.
   */
  public GradientDrawable withRadiusStrokeAndColor(int radius, int strokeWidth, int strokeColor, int color) {
    this.setCornerRadius(radius);
    this.setStroke(strokeWidth, strokeColor);
    this.setColor(color);
    return this;
  }
}
