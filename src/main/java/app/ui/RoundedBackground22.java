/*
 * GradientDrawable styled in one call: setStyle sets corner radius, stroke width and color, and
 * fill color, then returns itself.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground22 extends GradientDrawable {
    final LudoDetailsListener owner;

    RoundedBackground22(LudoDetailsListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setStyle(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);

        return this;
    }
}
