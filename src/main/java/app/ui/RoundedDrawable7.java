/*
 * GradientDrawable held with an AccountTabClickListener; roundedFill sets the corner radius and
 * fill colour and returns this drawable for chaining.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable7 extends GradientDrawable {
    final AccountTabClickListener dialogHelper;

    RoundedDrawable7(AccountTabClickListener dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    public GradientDrawable roundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
