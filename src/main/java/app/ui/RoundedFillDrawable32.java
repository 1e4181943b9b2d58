/*
 * GradientDrawable with a one-call setup, where configure sets the radius and solid color and
 * returns this instance.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawable32 extends GradientDrawable {
	final RoomDetailsClickListener owner;
	RoundedFillDrawable32(RoomDetailsClickListener _param1) {
		owner =_param1;
	}
	
	public GradientDrawable configure(int _radius,int _color){
		setCornerRadius(_radius);
		setColor(_color);
		return this;
	}
}
