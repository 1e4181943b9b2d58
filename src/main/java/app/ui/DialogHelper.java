/*
 * A GradientDrawable that the wallet activity configures with a corner radius and fill color in
 * one chained call. It returns itself, ready to use as a view background.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinWalletActivity;

public class DialogHelper extends GradientDrawable {

    final NrNuruddinWalletActivity activity;

    public DialogHelper(NrNuruddinWalletActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withCornerAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
