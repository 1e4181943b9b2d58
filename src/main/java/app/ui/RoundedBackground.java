/*
 * A GradientDrawable that takes its corner radius and fill color in one chained call, then returns
 * itself for use as a background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground extends GradientDrawable {

    final PlayedTabClickListener owner;

    RoundedBackground(PlayedTabClickListener outerClassInstance) {
        this.owner = outerClassInstance;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
