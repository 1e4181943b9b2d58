/*
 * Rounded drawable configured by setStyle, which takes a radius, a stroke width and color, and a
 * fill color, then returns itself.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground5 extends GradientDrawable {
    final LudoDetailsListener owner;

    RoundedBackground5(LudoDetailsListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setStyle(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);

        return this;
    }
}
