/*
 * Rounded, outlined drawable: setStyle applies radius, stroke width, stroke color and background
 * color, and returns the same drawable.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground9 extends GradientDrawable {
    final LudoDetailsListener owner;

    RoundedBackground9(LudoDetailsListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setStyle(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);

        return this;
    }
}
