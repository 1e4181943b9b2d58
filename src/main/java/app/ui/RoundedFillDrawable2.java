/*
 * Rounded-corner, solid-fill background drawable without a stroke, set up by one call.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawable2 extends GradientDrawable {
    final ResultsTabClickListener owner;

    RoundedFillDrawable2(ResultsTabClickListener tabSwitchClickListener) {
        this.owner = tabSwitchClickListener;
    }

    /**
     * Returns this same instance, so it can be passed straight to setBackground.
     */
    public GradientDrawable buildRoundedBackground(int cornerRadius, int fillColor) {
        setCornerRadius((float) cornerRadius);
        setColor(fillColor);
        return this;
    }
}
