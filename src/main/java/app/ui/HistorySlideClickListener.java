/*
 * Records "Slide" as "True" in the history screen's slide preferences, committing synchronously so
 * the value is written before the activity finishes.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHistoryActivity;

public class HistorySlideClickListener implements View.OnClickListener {
    final NrNuruddinHistoryActivity host;

    public HistorySlideClickListener(NrNuruddinHistoryActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        NrNuruddinHistoryActivity.getSlidePrefs(host).edit().putString("Slide", "True").commit();
        host.finish();
    }
}
