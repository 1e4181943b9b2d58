/*
 * setStyle sets this GradientDrawable's corner radius, stroke and solid color together and hands
 * back the same instance for inline use.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground52 extends GradientDrawable {
    final LudoDetailsListener owner;

    RoundedBackground52(LudoDetailsListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setStyle(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);

        return this;
    }
}
