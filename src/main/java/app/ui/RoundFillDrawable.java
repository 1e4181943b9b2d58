package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinHomeActivity;

/**
 * A GradientDrawable whose applyFill sets the corner radius and fill colour together and returns
 * the same drawable for inline use.
 */
public class RoundFillDrawable extends GradientDrawable {
   final NrNuruddinHomeActivity homeActivity;

   public RoundFillDrawable(NrNuruddinHomeActivity activity) {
      this.homeActivity = activity;
   }

   public GradientDrawable applyFill(int rad, int bgColor) {
      setCornerRadius(rad);
      setColor(bgColor);
      return this;
   }
}
