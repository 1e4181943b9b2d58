/*
 * Same rounded background as ActivityCornerDrawable: setRadiusAndColor applies a pixel radius and
 * an ARGB fill and returns this, so radius 16 with 0xFFFFFFFF gives a white rounded rectangle
 * inline.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinJoinActivity;

public class ActivityCornerDrawableAlt extends GradientDrawable {
    final NrNuruddinJoinActivity activity;

    public ActivityCornerDrawableAlt(NrNuruddinJoinActivity joinActivity) {
        this.activity = joinActivity;
    }

    public GradientDrawable setRadiusAndColor(int i, int i2) {
        setCornerRadius(i);
        setColor(i2);
        return this;
    }
}
