/*
 * Rounded rectangle drawable with an outline stroke over a solid fill, set up in one call and
 * returned for use.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class StrokedButtonDrawable4 extends GradientDrawable {
    final FreefireDetailsListener owner;

    StrokedButtonDrawable4(FreefireDetailsListener ref) {
        super();
        this.owner = ref;
    }

    /**
     * Each setter replaces only its own property on this instance, so call order does not change
     * the result; widths are pixels.
     */
    public GradientDrawable applyRoundedStroke(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
