/*
 * Click handler that saves the "Slide" preference as "True" and closes the activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class SlideSkipClickListener implements View.OnClickListener {
    final NrNuruddinAddMoneyActivity activity;

    public SlideSkipClickListener(NrNuruddinAddMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // commit writes synchronously, so the flag is stored before finish runs.
        NrNuruddinAddMoneyActivity.getPrefs(this.activity).edit().putString("Slide", "True").commit();
        activity.finish();
    }
}
