/*
 * Another self-configuring history-screen background: radius, outline and fill are applied to this
 * object, which is returned, so each view needs its own instance.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;

import com.midalix.use.NrNuruddinHistoryActivity;

public class HistoryPanelBoxDrawable extends GradientDrawable {
    final NrNuruddinHistoryActivity host;

    public HistoryPanelBoxDrawable(NrNuruddinHistoryActivity host) {
        this.host = host;
    }

    public GradientDrawable buildBox(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
