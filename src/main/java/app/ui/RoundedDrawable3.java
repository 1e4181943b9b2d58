/*
 * GradientDrawable with a chained setter that applies one corner radius to all corners and a fill
 * colour, then returns itself for use in a single expression.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable3 extends GradientDrawable {
    final JoinConfirmClickListener joinConfirm;

    RoundedDrawable3(JoinConfirmClickListener joinConfirm) {
        this.joinConfirm = joinConfirm;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        this.setCornerRadius(radius);
        this.setColor(color);
        return this;
    }
}
