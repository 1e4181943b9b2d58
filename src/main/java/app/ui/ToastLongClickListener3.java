/*
 * On a long press, shows the message as a toast placed beside the anchor view, styled with the
 * activity's background and text colors and a font from the app's assets.
 */
package app.ui;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midalix.use.NrNuruddinFreefireActivity;

public class ToastLongClickListener3 implements View.OnLongClickListener {

	final NrNuruddinFreefireActivity activity;
			private final View mView;
    private final String mMessage;

    public ToastLongClickListener3(NrNuruddinFreefireActivity _act, View view, String message) {
    	activity = _act;
        mView = view;
        mMessage = message;
    }

    @Override
    public boolean onLongClick(View v) {
        View locationAnchor = mView;

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double density = metrics.density;
        // The corner radius is 15 dp rounded up: density 2.75 gives 41.25, so 42 px.
        int pixels = (int) Math.ceil(15 * density);

        Toast toast = Toast.makeText(activity, mMessage, 2000);
        View toastView = toast.getView();

        // Apply rounded background
        RoundedDrawable6 bgDrawable = new RoundedDrawable6(this);
        
        toastView.setBackground(bgDrawable.applyStyle(pixels, activity.bg));

        TextView text = (TextView) toastView.findViewById(android.R.id.message);
        text.setTextColor(activity.textColor);
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(),"fonts/harmonia.ttf");
        // Style 0 is Typeface.NORMAL; the font is loaded from assets on every long press.
        text.setTypeface(typeface, 0);
        float shadowRadius = 0;
        float shadowDx = 0;
        float shadowDy = 0;
        // A zero radius and zero color remove any text shadow.
        text.setShadowLayer(shadowRadius, shadowDx, shadowDy, 0);

        int[] location = new int[2];
        locationAnchor.getLocationInWindow(location);

        // The offsets come from the anchor's window position, x at its left edge and y at its
        // vertical middle: an anchor at (40, 300) that is 100 px tall gives (40, 350).
        toast.setGravity(Gravity.START | Gravity.TOP, location[0], location[1] + locationAnchor.getHeight() / 2);

        toast.show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
