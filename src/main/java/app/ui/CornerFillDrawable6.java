/*
 * Solid rounded drawable for a MatchItemClickListener; fillRounded mutates this instance's radius
 * and color and hands it back for setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class CornerFillDrawable6 extends GradientDrawable {
    final MatchItemClickListener host;

    CornerFillDrawable6(MatchItemClickListener host) {
        this.host = host;
    }

    public GradientDrawable fillRounded(int radius, int color) {
        setCornerRadius((float) radius);
        setColor(color);
        return this;
    }
}
