/*
 * A join-screen drawable: roundedSolid sets the pixel corner radius and solid fill color, then
 * returns itself for inline setBackground calls.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinRoundedBackground extends GradientDrawable {
  final NrNuruddinJoinActivity joinActivity;
  public JoinRoundedBackground(NrNuruddinJoinActivity joinActivity2) {
    joinActivity = joinActivity2;
  }
  public GradientDrawable roundedSolid(int radius, int color) {
    setCornerRadius(radius);
    setColor(color);
    return this;
  }
}
