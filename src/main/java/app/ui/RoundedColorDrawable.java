/*
 * A GradientDrawable styled in one chained call: setRadiusAndColor sets the corner radius in
 * pixels and the solid fill color, then returns the same instance.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinDetailsActivity;

public class RoundedColorDrawable extends GradientDrawable {
    final NrNuruddinDetailsActivity detailsActivity;
    public RoundedColorDrawable(NrNuruddinDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }
    public GradientDrawable setRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
