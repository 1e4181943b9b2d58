/*
 * A solid-filled GradientDrawable whose configureCorners sets radius and color and returns itself
 * for direct use as a background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawable extends GradientDrawable {
	final ToastLongClickListener owner;

	CornerColorDrawable(final ToastLongClickListener owner) {
		super();
		this.owner = owner;
	}

	public GradientDrawable configureCorners(final int radius, final int fillColor) {
		setCornerRadius(radius);
		setColor(fillColor);
		return this;
	}
}
