/*
 * GradientDrawable with a chaining helper that sets a rounded, solid-filled background in one
 * call.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class JoinButtonDrawable extends GradientDrawable{
	final AddMoneyClickListener outer;

    JoinButtonDrawable(AddMoneyClickListener outer) {super(); this.outer = outer;}

    /**
     * Returns this drawable, so the result can go straight into setBackground.
     */
    public GradientDrawable roundedSolid(int radius, int fillColor){
		setCornerRadius(radius);
		setColor(fillColor);
		return this;}
}
