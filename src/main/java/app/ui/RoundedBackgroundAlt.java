/*
 * A GradientDrawable that is styled in a single call and keeps a LudoDetailsListener reference.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundAlt extends GradientDrawable {
    final LudoDetailsListener bannerState;

    RoundedBackgroundAlt(LudoDetailsListener bannerState) {
        this.bannerState = bannerState;
    }

    /**
     * Converts the int radius to float, then applies stroke width and color and fill color. It
     * returns this so the drawable can be passed straight to a view. For example, applyStyle(10,
     * 1, a, b) gives 10f corners.
     */
    public GradientDrawable applyStyle(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        this.setCornerRadius((float) cornerRadius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(fillColor);
        return this;
    }
}
