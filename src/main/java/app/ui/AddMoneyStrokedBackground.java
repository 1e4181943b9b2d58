/*
 * Builds a GradientDrawable for the add-money activity. One chained call sets corner radius,
 * stroke and fill colour, then returns this same drawable for direct use as a view background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class AddMoneyStrokedBackground extends GradientDrawable {
  final NrNuruddinAddMoneyActivity activity;

  public AddMoneyStrokedBackground(NrNuruddinAddMoneyActivity activity) {
    this.activity = activity;
  }

  public GradientDrawable withRadiusStrokeAndColor(int radius, int strokeWidth, int strokeColor, int color) {
    // Radius and stroke width are pixel values, and the int radius becomes a float for
    // setCornerRadius.
    this.setCornerRadius(radius);
    this.setStroke(strokeWidth, strokeColor);
    this.setColor(color);
    return this;
  }
}
