/*
 * Single-color drawable with rounded corners that keeps a MatchDetailsClickListener;
 * applyCornerAndColor sets both values and returns the drawable itself for chaining.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class CornerBackground extends GradientDrawable {
    final MatchDetailsClickListener outer;

    CornerBackground(MatchDetailsClickListener themeHost) {
        outer = themeHost;
    }

    public GradientDrawable applyCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
