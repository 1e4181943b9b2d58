/*
 * Rounded, solid-color background drawable for the result screen; setRadiusAndColor applies the
 * corner radius and fill color in one call and returns this same drawable.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinResultActivity;

public class AccentBackground extends GradientDrawable {
    final NrNuruddinResultActivity activity;
    public AccentBackground(NrNuruddinResultActivity activity) { this.activity = activity; }
    public GradientDrawable setRadiusAndColor(int rad, int col) {
        this.setCornerRadius(rad);
        this.setColor(col);
        return this;
    }
}
