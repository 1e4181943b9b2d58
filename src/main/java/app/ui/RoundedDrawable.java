/*
 * Rounded filled background: withRadiusAndColor sets corner radius and colour on itself and
 * returns it, so creation and styling fit in one expression.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinDetailsActivity;

public class RoundedDrawable extends GradientDrawable {
  final NrNuruddinDetailsActivity activity;

  public RoundedDrawable(NrNuruddinDetailsActivity activity) {
    this.activity = activity;
  }

  public GradientDrawable withRadiusAndColor(int radius, int color) {
    setCornerRadius(radius);
    setColor(color);
    return this;
  }
}
