/*
 * On click, points the intent from createIntent at the ludo activity, tags it with "Type" = "Grand
 * Ludo", then starts it with a custom transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinLudoActivity;

public class OpenGrandLudoListener implements View.OnClickListener {
    final NrNuruddinHomeActivity activity;
    public OpenGrandLudoListener(NrNuruddinHomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Relies on the three createIntent calls returning one shared Intent, so the class and
        // extra set here are kept.
        NrNuruddinHomeActivity.createIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinLudoActivity.class);
        NrNuruddinHomeActivity.createIntent(activity).putExtra("Type", "Grand Ludo");
        activity.startActivity(NrNuruddinHomeActivity.createIntent(activity));
        activity.overridePendingTransition(2130772001, 2130772002);
    }
}
