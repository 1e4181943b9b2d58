/*
 * A rounded background with a solid fill. makeShape sets the corner radius and color on this
 * drawable and returns this same instance, so the call can be chained.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinHomeActivity;

public class HomeCornerDrawable extends GradientDrawable{
    final NrNuruddinHomeActivity homeActivity;

    public HomeCornerDrawable(NrNuruddinHomeActivity task) {
        homeActivity = task;
    }

    public GradientDrawable makeShape(int radius, int bgColor) {
        setCornerRadius(radius);
        setColor(bgColor);
        return this;
    }
}
