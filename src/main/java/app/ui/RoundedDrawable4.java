/*
 * Rounded, solid-color drawable owned by LongClickToast; setRadiusAndColor takes the radius in
 * pixels plus a color and returns this same drawable for inline use.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable4 extends GradientDrawable {
    final LongClickToast owner;

    RoundedDrawable4(LongClickToast owner) {
        this.owner = owner;
    }

    public GradientDrawable setRadiusAndColor(int radiusInPixels, int color) {
        this.setCornerRadius(radiusInPixels);
        this.setColor(color);
        return this;
    }
}
