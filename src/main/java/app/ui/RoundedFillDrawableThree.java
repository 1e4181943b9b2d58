/*
 * Rounded solid background for ranking rows. Its setter sets the pixel radius and fill colour and
 * returns this for chaining into setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawableThree extends GradientDrawable {
    final PlayerRankAdapter owner;
    RoundedFillDrawableThree(PlayerRankAdapter outer) {
        super();
        owner = outer;
    }

    public GradientDrawable applyRoundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
