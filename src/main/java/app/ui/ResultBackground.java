/*
 * GradientDrawable with one helper, setRoundedColor, that sets corner radius and solid fill and
 * returns the drawable itself, so creation, styling and setBackground fit one expression.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinResultActivity;

public class ResultBackground extends GradientDrawable {
    final NrNuruddinResultActivity activity;

    public ResultBackground(NrNuruddinResultActivity activity){
        this.activity = activity;
    }

    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
