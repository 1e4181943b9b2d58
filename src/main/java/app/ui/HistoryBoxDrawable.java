/*
 * Drawable that styles itself as a rounded, outlined, filled box in one buildBox call and returns
 * itself for inline use as a background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class HistoryBoxDrawable extends GradientDrawable {
    final TransactionsClickListener listener;
    HistoryBoxDrawable(TransactionsClickListener listener) {
        this.listener = listener;
    }

    public GradientDrawable buildBox(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
