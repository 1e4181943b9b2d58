/*
 * Rounded solid background. applyRoundedFill sets the corner radius in pixels and the fill colour,
 * then returns this so the result can go straight into setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawable extends GradientDrawable {
    final AddMoneyClickListener owner;
    RoundedFillDrawable(AddMoneyClickListener outer) {
        super();
        owner = outer;
    }

    public GradientDrawable applyRoundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
