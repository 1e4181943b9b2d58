/*
 * Self-configuring drawable for a filled rounded rectangle without a stroke; buildRounded sets
 * corner radius in pixels and fill color, then returns this instance.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class SimpleBoxDrawable extends GradientDrawable {
    final AccountTabClickListener listener;
    SimpleBoxDrawable(AccountTabClickListener listener) {
        this.listener = listener;
    }

    public GradientDrawable buildRounded(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
