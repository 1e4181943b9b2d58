/*
 * GradientDrawable with a chaining helper that sets corner radius and a solid fill in one call.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class LudoRoundedDrawable extends GradientDrawable{
	final PlayedTabClickListener outer;

    LudoRoundedDrawable(PlayedTabClickListener outer) {super(); this.outer = outer;}

    /**
     * Returns this drawable, so the result can go straight into setBackground.
     */
    public GradientDrawable roundedSolid(int radius, int fillColor){
		setCornerRadius(radius);
		setColor(fillColor);
		return this;}
}
