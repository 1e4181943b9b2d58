/*
 * Bordered rounded background. applyStrokedFill sets the corner radius, a stroke of the given
 * width and colour, and the fill colour, then returns this so the result can go straight into
 * setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinProfileActivity;

public class StrokedFillDrawable extends GradientDrawable {
    final NrNuruddinProfileActivity activity;

    public StrokedFillDrawable(NrNuruddinProfileActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable applyStrokedFill(int radius, int strokeWidth, int strokeColor, int bgColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(bgColor);
        return this;
    }
}
