/*
 * GradientDrawable whose applyStyle sets the corner radius, stroke width and color, and fill color
 * in one call, then returns itself. This lets a rounded, outlined background be built and styled
 * in a single expression; sizes are in pixels.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinSignupActivity;

public class SignupRoundedBox extends GradientDrawable {
    final NrNuruddinSignupActivity activity;

    public SignupRoundedBox(NrNuruddinSignupActivity activity) {
        super();
        this.activity = activity;
    }

    public GradientDrawable applyStyle(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
