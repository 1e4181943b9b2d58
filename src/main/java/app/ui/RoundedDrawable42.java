/*
 * Holds the RoomDetailsClickListener passed in; roundedFill changes this drawable's corner radius
 * and colour and returns the same instance.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable42 extends GradientDrawable {
    final RoomDetailsClickListener roomDetails;

    RoundedDrawable42(RoomDetailsClickListener roomDetails) {
        this.roomDetails = roomDetails;
    }

    public GradientDrawable roundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
