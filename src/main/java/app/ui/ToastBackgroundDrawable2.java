/*
 * Rounded toast background: applyCornerAndColor sets the corner radius in pixels and the fill
 * colour, then returns the same drawable.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class ToastBackgroundDrawable2 extends GradientDrawable {
  final LongPressToastListener outer;

  ToastBackgroundDrawable2(LongPressToastListener outer) {
    super();
    this.outer = outer;
  }

  public GradientDrawable applyCornerAndColor(int radius, int fillColor) {
    setCornerRadius(radius);
    setColor(fillColor);
    return this;
  }
}
