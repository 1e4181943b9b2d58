/*
 * Shows a custom toast on long-press. The toast has a rounded background and the activity's text
 * color and font, and it is placed at the anchor view's window position. It measures the anchor
 * given to the constructor, not the view passed to onLongClick.
 */
package app.ui;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinToastLongClickListener implements View.OnLongClickListener {
    final NrNuruddinJoinActivity joinActivity;
    private final View anchorView;
    private final String message;

    public JoinToastLongClickListener(NrNuruddinJoinActivity activity, View v, String message) {
        joinActivity = activity;
        anchorView = v;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        View view = anchorView;
        DisplayMetrics metrics = new DisplayMetrics();
        joinActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double density = metrics.density;
        // The corner radius is 15 density-independent units rounded up to pixels. At density 2.75
        // this gives 41.25, so the radius is 42.
        int radius = (int) Math.ceil(density * 15.0);
        Toast custom = Toast.makeText(joinActivity, message, 2000);
        View toastView = custom.getView();
        toastView.setBackground(new RoundedDrawable1(this).roundedFill(radius, joinActivity.bg));
        TextView textView = toastView.findViewById(android.R.id.message);
        textView.setTextColor(joinActivity.textColor);
        textView.setTypeface(Typeface.createFromAsset(joinActivity.getAssets(), "fonts/harmonia.ttf"), 0);
        // A zero radius clears any text shadow on the toast's message.
        textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The vertical offset is the anchor's top plus half its height. An anchor at y 300 with
        // height 80 places the toast at 340.
        custom.setGravity(8388659, location[0], location[1] + (view.getHeight() / 2));
        custom.show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
