/*
 * GradientDrawable whose configure sets the corner radius, a stroke of given width and color, then
 * the fill color. It returns itself so the result can be used directly as a view background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinHomeActivity;

public class StrokedFillDrawable2 extends GradientDrawable {
	final NrNuruddinHomeActivity homeActivity;
	public StrokedFillDrawable2 (NrNuruddinHomeActivity _param1) {
		homeActivity = _param1;
	}
	
	public GradientDrawable configure(int _radius, int _borderWidth, int _strokeColor, int _fillColor) {
		setCornerRadius(_radius);
		setStroke(_borderWidth, _strokeColor);
		setColor(_fillColor);
		return this;
	}
}
