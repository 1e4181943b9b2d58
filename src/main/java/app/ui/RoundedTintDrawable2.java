/*
 * GradientDrawable for the details screen; withCornerAndColor sets a pixel corner radius and an
 * ARGB fill color, then returns the same instance so the call can be chained.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinDetailsActivity;

public class RoundedTintDrawable2 extends GradientDrawable {
	
	final NrNuruddinDetailsActivity activity;
	
	public RoundedTintDrawable2(NrNuruddinDetailsActivity activity) {
		this.activity = activity;
	}
	
	public android.graphics.drawable.GradientDrawable withCornerAndColor(int corner, int color) {
		setCornerRadius(corner);
		setColor(color);
		return this;
	}
}
