/*
 * MatchInfoClickListener creates one on each click for its first row; roundedFill sets the radius
 * and colour and returns it for setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable32 extends GradientDrawable {
    final MatchInfoClickListener matchInfo;

    RoundedDrawable32(MatchInfoClickListener matchInfo) {
        this.matchInfo = matchInfo;
    }

    public GradientDrawable roundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
