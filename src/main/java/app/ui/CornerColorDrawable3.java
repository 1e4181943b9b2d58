/*
 * A GradientDrawable whose setRadiusAndColor applies a corner radius and a fill color, then
 * returns itself so styling fits one expression.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawable3 extends GradientDrawable {
    final AccountTabClickListener owner;

    CornerColorDrawable3(AccountTabClickListener tabClickListener) {
        this.owner = tabClickListener;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
