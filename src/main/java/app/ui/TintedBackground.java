/*
 * Solid rounded drawable bound to an AccountTabClickListener. withRadiusAndColor sets the corner
 * radius and fill colour and returns this instance for chaining.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class TintedBackground extends GradientDrawable {
    final AccountTabClickListener tabListener;

    TintedBackground(AccountTabClickListener listener) {
        this.tabListener = listener;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
