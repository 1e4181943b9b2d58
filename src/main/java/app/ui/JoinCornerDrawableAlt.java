/*
 * A filled shape with rounded corners. makeShape mutates this drawable's radius and color and
 * hands back the same object for direct use as a view background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinCornerDrawableAlt extends GradientDrawable {
    final NrNuruddinJoinActivity joinActivity;

    public JoinCornerDrawableAlt(NrNuruddinJoinActivity activity) {
        joinActivity = activity;
    }

    public GradientDrawable makeShape(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
