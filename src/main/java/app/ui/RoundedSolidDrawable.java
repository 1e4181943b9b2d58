/*
 * A GradientDrawable that takes rounded corners and a solid fill colour in a single call, with no
 * border.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class RoundedSolidDrawable extends GradientDrawable {
    final NrNuruddinAddMoneyActivity addMoneyActivity;

    public RoundedSolidDrawable(NrNuruddinAddMoneyActivity mainActivity){
        super();
        this.addMoneyActivity = mainActivity;
    }

    /**
     * Sets the corner radius in pixels and then the fill, returning itself for chaining; e.g.
     * applyStyle(16, color) gives 16px corners.
     */
    public GradientDrawable applyStyle(int mRadius, int mBgColor) {
        int mRadius_final = mRadius;
        setCornerRadius(mRadius_final);
        setColor(mBgColor);
        return this;
    }
}
