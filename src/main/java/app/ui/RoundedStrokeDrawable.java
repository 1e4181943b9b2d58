/*
 * Rounded drawable with a border and a fill. A single configure call sets all of it and returns
 * the drawable, so it can be built in one expression.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinSignupActivity;

public class RoundedStrokeDrawable extends GradientDrawable {
    final NrNuruddinSignupActivity activity;

    public RoundedStrokeDrawable(NrNuruddinSignupActivity activity) {
        this.activity = activity;
    }

    /**
     * Radius and stroke width are in pixels; both colors are packed ARGB ints.
     */
    public GradientDrawable configure(int radius, int strokeWidth, int strokeColor, int fillColor) {
        super.setCornerRadius(radius);
        super.setStroke(strokeWidth, strokeColor);
        super.setColor(fillColor);
        return this;
    }
}
