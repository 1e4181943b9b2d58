/*
 * A GradientDrawable whose applyCornerAndColor sets the corner radius and fill colour, then
 * returns itself for one-expression use.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable3 extends GradientDrawable {
  final MatchDetailClickListener outer;

  RoundedColorDrawable3(MatchDetailClickListener outer) {
    super();
    this.outer = outer;
  }

  public GradientDrawable applyCornerAndColor(int radius, int color) {
    setCornerRadius(radius);
    setColor(color);
    return this;
  }
}
