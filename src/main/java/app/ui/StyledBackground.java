/*
 * GradientDrawable helper: withRadiusAndColor sets corner radius and solid colour in place, then
 * returns itself for setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class StyledBackground extends GradientDrawable {
    final AddMoneyClickListener outer;

    StyledBackground(AddMoneyClickListener outer) {
        this.outer = outer;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
