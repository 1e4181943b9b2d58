/*
 * A GradientDrawable that takes its corner radius and fill color in one chained call and returns
 * itself, ready to use as a background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class CardBackground extends GradientDrawable {

    final PlayedTabClickListener owner;

    CardBackground(PlayedTabClickListener outerClassInstance) {
        this.owner = outerClassInstance;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
