/*
 * A GradientDrawable set up in one call with a rounded corner radius and a solid fill color.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class AddMoneyBackground extends GradientDrawable {
  final NrNuruddinAddMoneyActivity activity;

public AddMoneyBackground(NrNuruddinAddMoneyActivity activity) {
  this.activity = activity;  
}
/**
 * Returns this drawable so it can be built and applied in one expression; p1 is widened to float
 * for the radius.
 */
public GradientDrawable applyRadiusColor(int p1, int p2) {
			setCornerRadius(p1);
			setColor(p2);
			return this; 
		}
}
