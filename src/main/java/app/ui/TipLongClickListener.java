/*
 * Long-press handler that shows a fixed message as a toast anchored at a chosen view instead of
 * the default toast spot. The toast gets a rounded ToastBackgroundDrawable whose corner radius
 * follows screen density, filled with the activity's bg color, while its text takes the activity's
 * textColor and a font from the app assets.
 */
package app.ui;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class TipLongClickListener implements View.OnLongClickListener {
    /**
     * View the toast is positioned against; it may differ from the view that was long-pressed.
     */
    private final View anchorView;
    private final String message;
    final NrNuruddinAddMoneyActivity addMoneyActivity;

    public TipLongClickListener(final NrNuruddinAddMoneyActivity activity, final View view, final String message) {
        this.addMoneyActivity = activity;
        this.anchorView = view;
        this.message = message;
    }

    // Shows the message as a styled toast placed at the anchor view
    @Override
    public boolean onLongClick(final View view) {
        final View view2 = this.anchorView;
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.addMoneyActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final double n = displayMetrics.density;
        Double.isNaN(n);
        // 15 dp turned into pixels and rounded up, e.g. density 2.0 gives ceil(30.0) = 30 and
        // density 1.5 gives ceil(22.5) = 23.
        final int ceil = (int)Math.ceil(n * 15.0);
        final Toast text = Toast.makeText(this.addMoneyActivity, this.message, 2000);
        final View view3 = text.getView();
        view3.setBackground(new ToastBackgroundDrawable(this).withCornerAndColor(ceil, this.addMoneyActivity.bg));
        // android.R.id.message is the TextView inside the default toast layout returned by
        // getView.
        final TextView textView = (TextView)view3.findViewById(android.R.id.message);
        textView.setTextColor(this.addMoneyActivity.textColor);
        textView.setTypeface(Typeface.createFromAsset(this.addMoneyActivity.getAssets(), "fonts/harmonia.ttf"), 0);
        // A zero radius and transparent color switch off any text shadow.
        textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        final int[] array = new int[2];
        view2.getLocationInWindow(array);
        // x is the anchor's left edge in window coordinates and y its vertical middle, e.g. an
        // anchor at (40, 300) that is 100 px tall gives offsets (40, 350).
        text.setGravity(8388659, array[0], array[1] + view2.getHeight() / 2);
        text.show();
        // Returning true marks the long press as consumed, so no click is delivered for it.
        return true;
    }
}
