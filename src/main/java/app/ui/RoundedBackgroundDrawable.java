/*
 * GradientDrawable whose withCornerAndColor sets corner radius and fill color and returns itself,
 * so it can be created and styled in one expression.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable extends GradientDrawable {
	
	final MatchInfoClickListener outer;
	
	RoundedBackgroundDrawable(MatchInfoClickListener outer) {
		this.outer = outer;
	}
	
	public android.graphics.drawable.GradientDrawable withCornerAndColor(int corner, int color) {
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}
