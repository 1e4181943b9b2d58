/*
 * Solid, rounded drawable whose configure sets corner radius and fill color and returns itself, so
 * it can be built in one expression.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawable2 extends GradientDrawable {
    final HomeTabClickListener owner;

    CornerColorDrawable2(HomeTabClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable configure(int radius, int color) {
        super.setCornerRadius(radius);
        super.setColor(color);
        return this;
    }
}
