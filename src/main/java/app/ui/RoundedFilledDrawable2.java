/*
 * Rounded rectangle drawable with one solid fill, configured in place and returned for use as a
 * background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinDetailsActivity;

public class RoundedFilledDrawable2 extends GradientDrawable {
    final NrNuruddinDetailsActivity activity;

    public RoundedFilledDrawable2(NrNuruddinDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Mutates and returns this same instance; radius is in pixels and color is packed ARGB, so
     * 0xFF000000 gives opaque black.
     */
    public GradientDrawable applyRoundedFill(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
