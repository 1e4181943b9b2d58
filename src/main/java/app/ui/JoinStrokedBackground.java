/*
 * A join-screen drawable: roundedStroked sets the corner radius, a border of the given width and
 * color, and a fill color, then returns itself so it can go straight to setBackground.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinStrokedBackground extends GradientDrawable {
  final NrNuruddinJoinActivity joinActivity;
  public JoinStrokedBackground(NrNuruddinJoinActivity joinActivity2) {
    joinActivity = joinActivity2;
  }
  public GradientDrawable roundedStroked(int radius, int strokeWidth, int strokeColor, int color) {
    setCornerRadius(radius);
    setStroke(strokeWidth, strokeColor);
    setColor(color);
    return this;
  }
}
