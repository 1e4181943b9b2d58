/*
 * Drawable styled through setStyle: the int radius becomes the corner radius, followed by stroke
 * and fill color, and itself is returned.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground7 extends GradientDrawable {
    final LudoDetailsListener owner;

    RoundedBackground7(LudoDetailsListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setStyle(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);

        return this;
    }
}
