/*
 * Rounded solid background used by MatchDetailClickListener2 for the sheet's top panel;
 * fillRounded sets pixel corner radius and color, returning itself.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class CornerFillDrawable3 extends GradientDrawable {
    final MatchDetailClickListener2 owner;

    CornerFillDrawable3(MatchDetailClickListener2 owner) {
        this.owner = owner;
    }

    public GradientDrawable fillRounded(int radius, int color) {
        setCornerRadius((float) radius);
        setColor(color);
        return this;
    }
}
