/*
 * A GradientDrawable tied to a HomeTabClickListener that sets corner radius and fill colour in one
 * call and returns itself.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackground4 extends GradientDrawable {
    final HomeTabClickListener owner;

    RoundedBackground4(HomeTabClickListener owner) {
        this.owner = owner;
    }

    public GradientDrawable withCornerAndColor(int radius,int color){

        this.setCornerRadius(radius);

        this.setColor(color);

        return this;
    }
}
