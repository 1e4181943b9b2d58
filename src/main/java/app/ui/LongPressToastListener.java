/*
 * Shows a styled toast beside an anchor view when the view this listener is set on is
 * long-pressed. Each press reads the display density to size the corner radius. It builds the
 * toast with the activity's background and text colours and a font from the app's assets, then
 * places it at the anchor's position in the window.
 */
package app.ui;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midalix.use.NrNuruddinHistoryActivity;

public class LongPressToastListener implements View.OnLongClickListener {
  final NrNuruddinHistoryActivity activity;
  private final View anchorView;
  private final String message;

  public LongPressToastListener(NrNuruddinHistoryActivity activity, View anchorView, String message) {
    this.activity = activity;
    this.anchorView = anchorView;
    this.message = message;
  }

  @Override
  public boolean onLongClick(View view) {
    View anchor = anchorView;
    DisplayMetrics metrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // Converts 15 dp to pixels for the corner radius, rounding up: density 2.0 gives 30, and 1.5
    // gives 23 (22.5 rounded up).
    int offset = (int) Math.ceil(15.0 * metrics.density);
    Toast toast = Toast.makeText(activity, message, 2000);
    View toastView = toast.getView();
    toastView.setBackground(new ToastBackgroundDrawable2(this)
        .applyCornerAndColor(offset, activity.bg));
    TextView toastTextView = toastView.findViewById(android.R.id.message);
    toastTextView.setTextColor(activity.textColor);
    toastTextView.setTypeface(
        Typeface.createFromAsset(activity.getAssets(), "fonts/harmonia.ttf"), 0);
    toastTextView.setShadowLayer(0f, 0f, 0f, 0);
    int[] location = new int[2];
    anchor.getLocationInWindow(location);
    // The toast's top-left sits at the anchor's left edge and half its height down, so a 100 px
    // tall anchor at window y 300 puts the toast at y 350.
    toast.setGravity(Gravity.START | Gravity.TOP, location[0],
        location[1] + anchor.getHeight() / 2);
    toast.show();
    // Returning true marks the long press as handled, so no click follows it.
    return true;
  }
}
