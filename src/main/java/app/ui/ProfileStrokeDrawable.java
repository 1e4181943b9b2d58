/*
 * GradientDrawable with a chaining helper that applies corner radius, a stroke of given width and
 * colour, and a solid fill.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinProfileActivity;

public class ProfileStrokeDrawable extends GradientDrawable{
	final NrNuruddinProfileActivity activity;
	
	public ProfileStrokeDrawable(NrNuruddinProfileActivity activity){
		super();
		this.activity = activity;
	}
	
	/**
	 * Returns this drawable, so it can be passed straight to setBackground.
	 */
	public GradientDrawable roundedStroked(int radius, int strokeWidth, int strokeColor, int fillColor){
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}
