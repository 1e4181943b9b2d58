/*
 * A rounded shape with an outline. makeShape sets the corner radius, the stroke width and color,
 * and then the fill color, all on this instance, and returns it for use as a background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinBorderDrawable extends GradientDrawable {
    final NrNuruddinJoinActivity joinActivity;

    public JoinBorderDrawable(NrNuruddinJoinActivity activity) {
        joinActivity = activity;
    }

    public GradientDrawable makeShape(int radius, int width, int borderColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(width,borderColor);
        setColor(fillColor);
        return this;
    }
}
