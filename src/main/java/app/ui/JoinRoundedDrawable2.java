/*
 * GradientDrawable for the join screen: roundedFill applies a corner radius and a solid ARGB fill,
 * then returns itself so it can be used directly as a view background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinRoundedDrawable2 extends GradientDrawable {
    final NrNuruddinJoinActivity activity;

    public JoinRoundedDrawable2(NrNuruddinJoinActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable roundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
