package app.ui;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded, solid-colour background, built with a reference to the HomeTabClickListener that
 * creates it.
 */
class RoundedBackground2 extends GradientDrawable {

    final HomeTabClickListener homeTab;
  RoundedBackground2 (HomeTabClickListener _homeTab) {
  	super();
  	homeTab = _homeTab;
  	}
  /**
   * Apply corner radius and color to the GradientDrawable
   * @param radiusPx: corner radius in pixels
   * @param color: background color
   * @return this for chaining
   */
  public GradientDrawable styleCornerAndColor(int radiusPx, int color) {
    // The int radius widens to float, so whole pixels only, e.g. 12 becomes 12.0f.
    this.setCornerRadius(radiusPx);
    this.setColor(color);
    return this;
	}
}
