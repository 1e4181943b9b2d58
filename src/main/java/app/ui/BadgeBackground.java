/*
 * Solid-fill rounded drawable built for the amount activity; it draws nothing itself beyond what
 * GradientDrawable provides.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinAmountActivity;

public class BadgeBackground extends GradientDrawable {
    final NrNuruddinAmountActivity activity;

    public BadgeBackground(NrNuruddinAmountActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies the corner radius and then the fill colour, and returns this same instance so
     * creation and setup fit in one expression.
     */
    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
