/*
 * A GradientDrawable whose applyCornerStrokeColor sets the corner radius, border width and colour,
 * and fill, then returns itself; a stroke width of 0 draws no border.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class StrokedRoundedDrawable2 extends GradientDrawable {
  final TransactionsClickListener outer;

  StrokedRoundedDrawable2(TransactionsClickListener outer) {
    super();
    this.outer = outer;
  }

  public GradientDrawable applyCornerStrokeColor(int radius, int strokeWidth, int strokeColor,
      int fillColor) {
    setCornerRadius(radius);
    setStroke(strokeWidth, strokeColor);
    setColor(fillColor);
    return this;
  }
}
