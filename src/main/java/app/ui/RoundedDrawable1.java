/*
 * GradientDrawable held together with a JoinToastLongClickListener; roundedFill sets the pixel
 * corner radius and ARGB fill, then returns the same drawable.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable1 extends GradientDrawable {
    final JoinToastLongClickListener toastListener;

    RoundedDrawable1(JoinToastLongClickListener toastListener) {
        this.toastListener = toastListener;
    }

    public GradientDrawable roundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
