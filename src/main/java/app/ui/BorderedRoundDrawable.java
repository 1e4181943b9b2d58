/*
 * A GradientDrawable styled in one call with rounded corners, a solid border stroke and a fill
 * colour.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class BorderedRoundDrawable extends GradientDrawable {
    final NrNuruddinAddMoneyActivity addMoneyActivity;
    public BorderedRoundDrawable(NrNuruddinAddMoneyActivity mainActivity){
        super();
        this.addMoneyActivity = mainActivity;
    }

    /**
     * Sets the radius, then the border width and colour, then the fill, and returns itself for
     * chaining; e.g. applyStyle(20, 2, borderColor, bgColor) gives 20px corners and a 2px border.
     */
    public GradientDrawable applyStyle(int mRadius, int mBorderSize, int mBorderColor, int mBgColor) {
        int mRadius_final = mRadius;
        setCornerRadius(mRadius_final);
        int mRadius_final_stroke = mBorderSize;
        setStroke(mRadius_final_stroke, mBorderColor);
        setColor(mBgColor);
        return this;
    }
}
