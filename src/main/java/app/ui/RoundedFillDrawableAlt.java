/*
 * Rounded solid background whose applyRoundedFill sets the pixel corner radius and fill colour and
 * returns itself for direct use in setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawableAlt extends GradientDrawable {
    final JoinClickListener2 owner;
    RoundedFillDrawableAlt(JoinClickListener2 outer) {
        super();
        owner = outer;
    }

    public GradientDrawable applyRoundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
