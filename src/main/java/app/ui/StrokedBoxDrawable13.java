/*
 * A GradientDrawable set up by one chained call: setRadiusStrokeAndColor applies the corner
 * radius, a stroke of given pixel width and color, and a fill, then returns itself.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class StrokedBoxDrawable13 extends GradientDrawable {
    final FreefireDetailsListener owner;

    StrokedBoxDrawable13(FreefireDetailsListener outlineOwner) {
        this.owner = outlineOwner;
    }

    public GradientDrawable setRadiusStrokeAndColor(int radius, int stroke, int strokeColor, int color) {
        setCornerRadius(radius);
        setStroke(stroke, strokeColor);
        setColor(color);
        return this;
    }
}
