/*
 * GradientDrawable whose setStyle combines corner radius, stroke width, stroke color and fill
 * color into one call returning this object.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground6 extends GradientDrawable {
    final LudoDetailsListener owner;

    RoundedBackground6(LudoDetailsListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setStyle(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);

        return this;
    }
}
