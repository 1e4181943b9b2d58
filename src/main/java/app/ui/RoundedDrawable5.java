/*
 * GradientDrawable subclass, holding an add-money activity, that gets a rounded solid fill from
 * one chained call.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class RoundedDrawable5 extends GradientDrawable
{
    final NrNuruddinAddMoneyActivity addMoneyActivity;
    
    public RoundedDrawable5(final NrNuruddinAddMoneyActivity addMoneyActivity) {
        this.addMoneyActivity = addMoneyActivity;
    }
    
    /**
     * Radius is in pixels and n is a packed ARGB color; no stroke is set, and the same drawable is
     * returned for chaining.
     */
    public GradientDrawable withCornerAndColor(final int cornerRadius, final int n) {
        this.setCornerRadius(cornerRadius);
        this.setColor(n);
        return this;
    }
}
