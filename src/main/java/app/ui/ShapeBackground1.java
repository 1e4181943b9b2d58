/*
 * GradientDrawable whose setRoundedColor sets corner radius and solid fill in one call and returns
 * itself, ready for setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class ShapeBackground1 extends GradientDrawable {
    final MatchItemClickListener owner;

    ShapeBackground1(MatchItemClickListener listener) {
        owner = listener;
    }

    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
