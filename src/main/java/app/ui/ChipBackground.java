/*
 * Rounded, solid-color drawable created by MatchDetailsClickListener; setRadiusAndColor sets the
 * corner radius and fill color and returns this drawable for inline use.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class ChipBackground extends GradientDrawable {
    final MatchDetailsClickListener owner;

    ChipBackground(MatchDetailsClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable setRadiusAndColor(int cornerRadius, int color) {
        this.setCornerRadius(cornerRadius);
        this.setColor(color);
        return this;
    }
}
