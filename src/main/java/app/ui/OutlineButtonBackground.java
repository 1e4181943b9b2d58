/*
 * Background drawable that JoinButtonClickListener gives the duo button, with radius 30 and colour
 * 0xFFB39DDB, through chained withRadiusAndColor.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class OutlineButtonBackground extends GradientDrawable {
    final JoinButtonClickListener outer;

    OutlineButtonBackground(JoinButtonClickListener outer) {
        this.outer = outer;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
