/*
 * GradientDrawable whose withCornerAndColor applies a corner radius and fill color and returns
 * itself, so creation and styling fit in one expression.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedSurfaceDrawable extends GradientDrawable {
	
	final MatchDetailClickListener2 outer;
	
	RoundedSurfaceDrawable(MatchDetailClickListener2 outer) {
		this.outer = outer;
	}
	
	public android.graphics.drawable.GradientDrawable withCornerAndColor(int corner, int color) {
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}
