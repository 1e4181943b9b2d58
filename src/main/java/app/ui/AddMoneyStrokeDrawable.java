/*
 * A GradientDrawable set up in one call with corner radius, outline and fill color, for views on
 * the add-money screen.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class AddMoneyStrokeDrawable extends GradientDrawable {
  final NrNuruddinAddMoneyActivity activity;

public AddMoneyStrokeDrawable(NrNuruddinAddMoneyActivity activity) {
  this.activity = activity;  
}
/**
 * p1 is the radius, p2 the stroke width in pixels, p3 the stroke color and p4 the fill color;
 * returns this for chaining.
 */
public GradientDrawable applyStyle(int p1, int p2, int p3, int p4) {
			setCornerRadius(p1);
			setStroke(p2, p3);
			setColor(p4);
			return this; 
		}
}
