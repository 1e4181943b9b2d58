/*
 * GradientDrawable subclass; one setStyle call sets the corner radius, stroke width and color, and
 * fill color, then returns this drawable.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground8 extends GradientDrawable {
    final LudoDetailsListener owner;

    RoundedBackground8(LudoDetailsListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setStyle(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);

        return this;
    }
}
