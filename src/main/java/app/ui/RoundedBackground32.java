/*
 * Drawable whose setStyle applies a corner radius, a stroke of given width and color, and a fill
 * color, returning the same object.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground32 extends GradientDrawable {
    final LudoDetailsListener owner;

    RoundedBackground32(LudoDetailsListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setStyle(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);

        return this;
    }
}
