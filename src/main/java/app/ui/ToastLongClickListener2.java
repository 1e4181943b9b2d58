/*
 * Long-press handler for the result screen that shows a styled toast with a fixed message beside a
 * given anchor view. It builds a rounded background from the activity's bg color, recolors the
 * toast text with textColor and a bundled font, and places the toast using the anchor's window
 * coordinates.
 */
package app.ui;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midalix.use.NrNuruddinResultActivity;

public class ToastLongClickListener2 implements View.OnLongClickListener {
    final NrNuruddinResultActivity activity;
    private final View anchor;
    private final String message;
    public ToastLongClickListener2(NrNuruddinResultActivity activity, View view, String msg) {
        this.activity = activity;
        this.anchor = view;
        this.message = msg;
    }
    @Override
    public boolean onLongClick(View v) {

        View anchorView = anchor;
        String msg = message;

        // Convert 15dp to pixels for rounded corners
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Rounding up keeps a fractional result from shrinking the radius: at density 2.625, 15 x
        // 2.625 = 39.375 becomes 40 px.
        int cornerPx = (int) Math.ceil(dm.density * 15.0);

        Toast toast = Toast.makeText(activity, msg, 2000);
        View customView = toast.getView();
        customView.setBackground(new ShapeBackground5(this).setRoundedColor(cornerPx, activity.bg));
        TextView tv = (TextView) customView.findViewById(android.R.id.message);
        tv.setTextColor(activity.textColor);
        tv.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        // Zero radius and offsets turn off any text shadow from the default toast style.
        tv.setShadowLayer(0, 0, 0, 0);

        // Show the toast beside the anchor view, vertically at its middle
        int[] loc = new int[2];
        anchorView.getLocationInWindow(loc);
        // x is the anchor's left edge and y its vertical middle: an anchor at (40, 300) with
        // height 100 puts the toast at (40, 350).
        toast.setGravity(Gravity.START | Gravity.TOP, loc[0], (int)(loc[1] + anchorView.getHeight()/2));
        toast.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
