/*
 * A bordered, rounded GradientDrawable. configureBox sets corner radius, stroke width and color,
 * and fill color in one call. It returns itself, so the result can go straight into setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinProfileActivity;

public class RoundedBoxDrawable2 extends GradientDrawable {
	final NrNuruddinProfileActivity activity;

	public RoundedBoxDrawable2(final NrNuruddinProfileActivity activity) {
		super();
		this.activity = activity;
	}

	public GradientDrawable configureBox(final int radius, final int thickness, final int borderColor, final int fillColor) {
		setCornerRadius(radius);
		setStroke(thickness, borderColor);
		setColor(fillColor);
		return this;
	}
}
