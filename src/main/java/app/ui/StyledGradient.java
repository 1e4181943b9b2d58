/*
 * A GradientDrawable with a one-call setter: applyStyle sets the corner radius, the stroke width
 * and color, and the fill color, then returns the drawable itself so it can be used inline as a
 * view background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinDetailsActivity;

public class StyledGradient extends GradientDrawable {
    final NrNuruddinDetailsActivity activity;

    public StyledGradient(NrNuruddinDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int cornerRadius, int strokeWidth, int strokeColor, int solidColor) {
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, strokeColor);
        setColor(solidColor);
        return this;
    }
}
