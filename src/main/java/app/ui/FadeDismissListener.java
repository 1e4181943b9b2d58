/*
 * On click, records "Fade" = "True" in the activity's slide preferences and then closes the player
 * activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinPlayerActivity;

public class FadeDismissListener implements View.OnClickListener {
    final NrNuruddinPlayerActivity activity;

    public FadeDismissListener(NrNuruddinPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // commit writes synchronously, so the flag is stored before finish tears the activity
        // down.
        NrNuruddinPlayerActivity.getSlidePrefs(this.activity).edit().putString("Fade", "True").commit();
        this.activity.finish();
    }
}
