/*
 * Rounded, unbordered toast background made by TipLongClickListener; one chained call sets its
 * corner radius and fill, then returns the same drawable.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class ToastBackgroundDrawable extends GradientDrawable
{
    final TipLongClickListener listener;
    
    ToastBackgroundDrawable(final TipLongClickListener listener) {
        this.listener = listener;
    }
    
    public GradientDrawable withCornerAndColor(final int cornerRadius, final int color) {
        this.setCornerRadius(cornerRadius);
        this.setColor(color);
        return this;
    }
}
