/*
 * Static helpers for the UI layer: sorting lists of maps, checking the network, toggling the
 * keyboard, reading streams, showing toasts, drawing random numbers, converting dp, parsing
 * amounts and remembering a TextView's first text colours. None of them keeps state, except
 * defaultTextColors, which stores its value in the view's tag.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class AppUtils {

    public static int MODE_ONE = 1;
    public static int MODE_TWO = 2;
    public static int MODE_THREE = 3;

    public static void sortMaps(ArrayList<HashMap<String, Object>> maps, String key,boolean desc, boolean ignore) {
        // Sorts the list in place. MapKeyComparator receives desc, key and ignore in that order,
        // which differs from this method's parameter order.
        Collections.sort(maps, new MapKeyComparator(desc, key,ignore));
    }

    public static boolean isNetworkConnected(Context ctx) {
        ConnectivityManager cm=(ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, and that yields false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public static String readStream(InputStream is) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            int read;
            // Copies in chunks of up to 1024 bytes until read returns -1. A 2500-byte stream
            // typically takes reads of 1024, 1024 and 452 bytes.
            while ((read = is.read(buffer)) != -1) {
                bo.write(buffer, 0, read);
            }
            bo.close();
        } catch (IOException e) {
            // The finally block still closes the input stream before this exception propagates.
            throw new RuntimeException(e);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }

        // The bytes are decoded with the platform default charset.
        return bo.toString();
    }

    public static void toggleKeyboard(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard: it is shown if hidden and hidden if shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static void showToast(Context ctx, String str) {
        Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show();
    }

    public static int randomInt(int lowerBound, int upperBound) {
        Random r = new Random();
        // Both bounds are inclusive. For (3, 5) this calls nextInt(3), and 0..2 plus 3 gives 3..5.
        // An upperBound below lowerBound makes the bound non-positive, and nextInt then throws
        // IllegalArgumentException.
        return r.nextInt((upperBound - lowerBound) + 1) + lowerBound;
    }

    public static float dpToPx(Context ctx, int dp) {
        // Scales by screen density, so 16 dp at density 2.0 gives 32.0, and the result is not
        // rounded.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                ctx.getResources().getDisplayMetrics());
        return px;
    }

    /** A typed amount, or NaN when the text is not a number (such as a lone "."), which passes no minimum check. */
    public static double parseAmount(String text) {
        try {
            // parseDouble trims surrounding whitespace and accepts "NaN" and "Infinity". A null
            // text throws NullPointerException, which this catch does not handle.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * The text colours the view had when first bound, kept in its tag, so a recycled row can be
     * given them back after a bind that coloured it.
     */
    public static ColorStateList defaultTextColors(TextView t) {
        Object tag = t.getTag();
        // Any other tag, null included, is replaced. The first call stores the current colours,
        // and later calls return those even after setTextColor has changed the view.
        if (!(tag instanceof ColorStateList)) {
            tag = t.getTextColors();
            t.setTag(tag);
        }
        return (ColorStateList) tag;
    }

}
