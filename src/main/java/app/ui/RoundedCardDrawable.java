/*
 * GradientDrawable for the details screen; withCornerAndColor sets a corner radius in pixels and a
 * fill color, then returns the same drawable so the call can be chained.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinDetailsActivity;

public class RoundedCardDrawable extends GradientDrawable {
	
	final NrNuruddinDetailsActivity activity;
	
	public RoundedCardDrawable(NrNuruddinDetailsActivity activity) {
		this.activity = activity;
	}
	
	public android.graphics.drawable.GradientDrawable withCornerAndColor(int corner, int color) {
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}
