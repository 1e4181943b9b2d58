package app.ui;

import android.graphics.drawable.GradientDrawable;

class PanelBackground extends GradientDrawable {
    final MatchDetailsClickListener owner;

    PanelBackground(MatchDetailsClickListener owner) {
        this.owner = owner;
    }

    /**
     * Returns this so callers can configure and assign the background in one expression.
     */
    public GradientDrawable setRadiusAndColor(int rad, int col) {
        this.setCornerRadius(rad);
        this.setColor(col);
        return this;
    }
}
