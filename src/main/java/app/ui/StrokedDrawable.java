/*
 * GradientDrawable subclass, holding an add-money activity, whose single chained call sets corner
 * radius, border and fill and hands back the same drawable.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class StrokedDrawable extends GradientDrawable
{
    final NrNuruddinAddMoneyActivity addMoneyActivity;
    
    public StrokedDrawable(final NrNuruddinAddMoneyActivity addMoneyActivity) {
        this.addMoneyActivity = addMoneyActivity;
    }
    
    /**
     * Radius and stroke width are in pixels and colors are packed ARGB ints; returning this lets
     * construction and styling sit in one setBackground argument.
     */
    public GradientDrawable withStrokeAndColor(final int cornerRadius, final int strokeWidth, final int strokeColor, final int color) {
        this.setCornerRadius(cornerRadius);
        this.setStroke(strokeWidth, strokeColor);
        this.setColor(color);
        return this;
    }
}
