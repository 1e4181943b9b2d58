/*
 * Long-press handler that shows a styled toast next to an anchor view. The toast gets a rounded
 * background in the activity's bg color and message text in textColor with an asset font. It sits
 * at the anchor's left edge and vertical middle. onLongClick returns true, so the long press is
 * consumed.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midalix.use.NrNuruddinPlayerActivity;

public class LongClickToast implements View.OnLongClickListener {
	final NrNuruddinPlayerActivity activity;
	private final View anchorView;
	private final String message;

	public LongClickToast(final NrNuruddinPlayerActivity activity, final View anchorView, final String message) {
		this.activity = activity;
		this.anchorView = anchorView;
		this.message = message;
	}

	@Override
	public boolean onLongClick(final View v) {
		final View view = anchorView;
		final DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Converts 15dp to pixels, rounding up, e.g. density 2.75 gives 41.25, which becomes 42.
		final int radius = (int) Math.ceil(15d * metrics.density);
		final Toast toast = Toast.makeText(activity, message, 2000);
		final View toastView = toast.getView();
		toastView.setBackground(new RoundedDrawable4(this).setRadiusAndColor(radius, activity.bg));
		final TextView messageText = (TextView) toastView.findViewById(android.R.id.message);
		messageText.setTextColor(activity.textColor);
		messageText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
		// A zero-radius transparent shadow removes any default shadow from the toast text.
		messageText.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
		int[] location = new int[2];
		view.getLocationInWindow(location);
		// TOP|START makes the offsets count from the window's top-left. With the anchor at y=300
		// and height 80, the toast sits at y=340.
		toast.setGravity((Gravity.TOP | Gravity.START), location[0], (location[1] + view.getHeight() / 2));
		toast.show();
		return true;
	}
}
