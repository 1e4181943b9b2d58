/*
 * A rounded fill drawable tied to a HomeTabClickListener; setRadiusAndColor sets the pixel corner
 * radius and colour and returns itself for chaining.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class CornerDrawable2 extends GradientDrawable {
    final HomeTabClickListener listener;

    CornerDrawable2(HomeTabClickListener homeTabClickListener) {
        this.listener = homeTabClickListener;
    }

    public GradientDrawable setRadiusAndColor(int i, int i2) {
        setCornerRadius(i);
        setColor(i2);
        return this;
    }
}
