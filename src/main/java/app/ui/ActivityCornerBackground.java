/*
 * Drawable that fills a shape with one color and rounds its corners, and keeps a reference to the
 * result activity.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinResultActivity;

public class ActivityCornerBackground extends GradientDrawable {
    final NrNuruddinResultActivity activity;

    public ActivityCornerBackground(NrNuruddinResultActivity resultActivity) {
        activity = resultActivity;
    }

    /**
     * Sets both values in one call and returns this same drawable, so the result can go straight
     * to setBackground.
     */
    public GradientDrawable applyCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
