/*
 * GradientDrawable linked to a ResultsTabClickListener. Its chained method sets the corner radius
 * and fill colour and returns the same drawable for inline use.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable2 extends GradientDrawable {
    final ResultsTabClickListener owner;

RoundedDrawable2(ResultsTabClickListener ui){this.owner=ui;}

public GradientDrawable withRadiusAndColor(int r, int color) {
            this.setCornerRadius(r);
            this.setColor(color);
            return this;
        }
}
