/*
 * Click handler that records in preferences that the slide was dismissed, then closes the Ludo
 * activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinLudoActivity;

public class SlideDismissClickListener implements View.OnClickListener {

    final NrNuruddinLudoActivity activity;

    public SlideDismissClickListener(NrNuruddinLudoActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        // commit writes synchronously, so the "Slide" flag is saved before finish runs.
        NrNuruddinLudoActivity.getPrefs(activity).edit().putString("Slide", "True").commit();
        activity.finish();
    }
}
