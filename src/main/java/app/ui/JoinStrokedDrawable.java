/*
 * GradientDrawable that sets a corner radius, an outline of the given width and colour, and a
 * solid fill in one roundedStrokeFill call, returning itself for chaining into setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinStrokedDrawable extends GradientDrawable {
    final NrNuruddinJoinActivity activity;

    public JoinStrokedDrawable(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable roundedStrokeFill(int radius, int width, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(width, strokeColor);
        setColor(fillColor);
        return this;
    }
}
