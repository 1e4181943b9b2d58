/*
 * Drawable that configures itself as a filled rounded rectangle with no outline and returns
 * itself, so one call can build a background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinReferActivity;

public class ReferBoxDrawable extends GradientDrawable {
    final NrNuruddinReferActivity host;

    public ReferBoxDrawable(NrNuruddinReferActivity host) {
        this.host = host;
    }

    public GradientDrawable buildRounded(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
