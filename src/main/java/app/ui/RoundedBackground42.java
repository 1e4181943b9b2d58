/*
 * GradientDrawable subclass; setStyle sets rounding, outline width and color, and background color
 * in one call and returns this drawable.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground42 extends GradientDrawable {
    final LudoDetailsListener owner;

    RoundedBackground42(LudoDetailsListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setStyle(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);

        return this;
    }
}
