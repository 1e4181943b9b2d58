/*
 * A GradientDrawable that applyStyle gives a corner radius, a stroke of the given width and
 * colour, and a fill; it returns itself for chaining.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinHomeActivity;

public class StrokedButtonDrawable extends GradientDrawable {
   final NrNuruddinHomeActivity homeActivity;

   public StrokedButtonDrawable(NrNuruddinHomeActivity activity) {
      this.homeActivity = activity;
   }

   public GradientDrawable applyStyle(int rad, int strokeWidth, int strokeColor, int bgColor) {
      setCornerRadius(rad);
      setStroke(strokeWidth, strokeColor);
      setColor(bgColor);
      return this;
   }
}
