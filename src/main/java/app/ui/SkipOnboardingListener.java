/*
 * Click handler that records the "Slide" preference as "True" and then closes the activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinFreefireActivity;

public class SkipOnboardingListener implements View.OnClickListener {
    final NrNuruddinFreefireActivity activity;

    public SkipOnboardingListener(NrNuruddinFreefireActivity nrNuruddinFreefireActivity) {
        this.activity = nrNuruddinFreefireActivity;
    }

    @Override
    public void onClick(View view) {
        // commit writes synchronously, so the flag is stored before finish runs and the activity
        // closes.
        NrNuruddinFreefireActivity.getPrefs(this.activity).edit().putString("Slide", "True").commit();
        this.activity.finish();
    }
}
