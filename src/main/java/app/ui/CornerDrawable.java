/*
 * Builds a filled rounded background; withRadiusAndColor sets corner radius and colour, then
 * returns itself for inline use.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class CornerDrawable extends GradientDrawable {
  final ResultsTabClickListener owner;

  CornerDrawable(ResultsTabClickListener owner) {
    this.owner = owner;
  }

  public GradientDrawable withRadiusAndColor(int radius, int color) {
    setCornerRadius(radius);
    setColor(color);
    return this;
  }
}
