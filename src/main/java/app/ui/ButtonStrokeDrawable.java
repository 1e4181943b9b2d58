/*
 * Background drawable with rounded corners, a stroked outline and a solid fill, all applied by a
 * single call.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class ButtonStrokeDrawable extends GradientDrawable {
    final LudoDetailsListener owner;

    ButtonStrokeDrawable(LudoDetailsListener matchDetailsChildListener) {
        this.owner = matchDetailsChildListener;
    }

    /**
     * Returning this lets a caller write new, configure and setBackground in one line.
     */
    public GradientDrawable buildStrokedBackground(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius((float) cornerRadius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
