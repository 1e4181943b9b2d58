/*
 * Keeps the MatchSheetClickListener passed in; roundedFill writes the corner radius and solid
 * colour onto this drawable and returns it.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable8 extends GradientDrawable {
    final MatchSheetClickListener matchSheet;

    RoundedDrawable8(MatchSheetClickListener matchSheet) {
        this.matchSheet = matchSheet;
    }

    public GradientDrawable roundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
