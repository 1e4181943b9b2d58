/*
 * A GradientDrawable set up in one call with corner radius, stroke and fill color, and returned
 * for chaining.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedStrokeDrawable2 extends GradientDrawable {
  final OutlineBackgroundOwner listener;

RoundedStrokeDrawable2(OutlineBackgroundOwner listener) {
  this.listener = listener;  
}
/**
 * The four ints are, in order, the radius, the stroke width, the stroke color and the fill color.
 */
public GradientDrawable applyStyle(int p1, int p2, int p3, int p4) {
			    setCornerRadius(p1);
			    setStroke(p2, p3);
			    setColor(p4);

			    return this;
			}
}
