/*
 * A GradientDrawable with a corner radius, stroke and fill. applyStyle sets all three and returns
 * itself, so it can be passed straight to a view.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinHomeActivity;

public class StrokedBannerDrawable extends GradientDrawable {
   final NrNuruddinHomeActivity homeActivity;

   public StrokedBannerDrawable(NrNuruddinHomeActivity activity) {
      this.homeActivity = activity;
   }

   public GradientDrawable applyStyle(int rad, int strokeWidth, int strokeColor, int bgColor) {
      setCornerRadius(rad);
      setStroke(strokeWidth, strokeColor);
      setColor(bgColor);
      return this;
   }
}
