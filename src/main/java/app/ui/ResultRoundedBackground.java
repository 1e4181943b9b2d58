/*
 * A GradientDrawable for the result screen that sets corner radius and fill colour in one chained
 * call and returns itself for inline use.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinResultActivity;

public class ResultRoundedBackground extends GradientDrawable {
    final NrNuruddinResultActivity activity;

    public ResultRoundedBackground(NrNuruddinResultActivity activity){

        this.activity =  activity;

    }

    /**
     * The radius is in pixels and the colour is an ARGB int. For example, withCornerAndColor(8,
     * 0xFFFFFFFF) gives a white shape with 8-pixel corners.
     */
    public GradientDrawable withCornerAndColor(int radius,int color){

        this.setCornerRadius(radius);

        this.setColor(color);

        return this;
    }
}
