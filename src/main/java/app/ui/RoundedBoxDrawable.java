/*
 * Rounded background with an outline. applyStyle sets the corner radius, stroke width, stroke
 * color and fill, and returns this drawable so it can go straight into setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinHomeActivity;

public class RoundedBoxDrawable extends GradientDrawable {
   final NrNuruddinHomeActivity homeActivity;
   public RoundedBoxDrawable(NrNuruddinHomeActivity activity) {
      this.homeActivity = activity;
   }
   public GradientDrawable applyStyle(int rad, int strokeWidth, int strokeColor, int bgColor) {
      setCornerRadius(rad);
      setStroke(strokeWidth, strokeColor);
      setColor(bgColor);
      return this;
   }
}
