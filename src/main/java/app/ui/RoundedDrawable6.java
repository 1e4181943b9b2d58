/*
 * Rounded background whose applyStyle sets the corner radius and fill color and returns itself,
 * for inline use in setBackground calls.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable6 extends GradientDrawable {

    final ToastLongClickListener3 listener;

    RoundedDrawable6(ToastLongClickListener3 listener) {
        this.listener = listener;
    }

    public GradientDrawable applyStyle(int cornerRadius, int backgroundColor) {
        this.setCornerRadius(cornerRadius);
        this.setColor(backgroundColor);
        return this;
    }
}
