/*
 * Shows a styled toast beside a fixed anchor view on a long press. The toast uses the activity's
 * background and text colours, a bundled font and no text shadow.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midalix.use.NrNuruddinProfileActivity;

public class ToastLongClickListener implements View.OnLongClickListener {
    final NrNuruddinProfileActivity activity;
    private final View anchor;
    private final String message;

    public ToastLongClickListener(NrNuruddinProfileActivity activity, View anchor, String message) {
        this.activity = activity;
        this.anchor = anchor;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        View v2 = anchor;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Converts 15 dp to pixels and rounds up, e.g. density 2.75 gives 41.25 and a radius of
        // 42.
        int radius = (int) Math.ceil(dm.density * 15.0);
        Toast customToast = Toast.makeText(activity, message, 2000);
        View toastView = customToast.getView();
        toastView.setBackground(new CornerColorDrawable(this).configureCorners(radius, activity.bg));
        TextView toastText = toastView.findViewById(android.R.id.message);
        toastText.setTextColor(activity.textColor);
        toastText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        toastText.setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT);
        int[] loc = new int[2];
        v2.getLocationInWindow(loc);
        // Offsetting y by half the anchor's height puts the toast's top at the anchor's vertical
        // middle, e.g. an anchor at y 300 that is 80 high gives 340.
        customToast.setGravity(Gravity.START|Gravity.TOP, loc[0], loc[1] + (v2.getHeight() / 2));
        customToast.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
