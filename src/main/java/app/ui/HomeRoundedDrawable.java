/*
 * GradientDrawable whose roundedFill sets a corner radius in pixels and a solid ARGB fill in one
 * call and returns itself, ready to pass to setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinHomeActivity;

public class HomeRoundedDrawable extends GradientDrawable {
    final NrNuruddinHomeActivity activity;

    public HomeRoundedDrawable(NrNuruddinHomeActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable roundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
