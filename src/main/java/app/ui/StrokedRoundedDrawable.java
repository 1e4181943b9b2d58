/*
 * GradientDrawable whose single styling call sets corner radius, stroke width and color, and fill
 * color, then returns itself so it can be used inline.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class StrokedRoundedDrawable extends GradientDrawable {
	
	final LudoDetailsListener outer;
	
	StrokedRoundedDrawable(LudoDetailsListener outer) {
		this.outer = outer;
	}
	
	public android.graphics.drawable.GradientDrawable withStrokeCornerAndColor(int corner, int stroke, int strokeColor, int color) {
		setCornerRadius(corner);
		setStroke(stroke, strokeColor);
		setColor(color);
		return this;
	}
}
