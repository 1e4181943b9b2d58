/*
 * On click, sets a target class and a "Type" extra of "Clash Squad Tournament" on the intent from
 * createIntent, then starts it with a custom transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.midalix.use.NrNuruddinHomeActivity;

public class OpenFreeFireListener implements View.OnClickListener {
    final NrNuruddinHomeActivity activity;
    public OpenFreeFireListener(NrNuruddinHomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The class and extra reach the started screen only if every createIntent call returns the
        // same Intent object.
        NrNuruddinHomeActivity.createIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinFreefireActivity.class);
        NrNuruddinHomeActivity.createIntent(activity).putExtra("Type", "Clash Squad Tournament");
        activity.startActivity(NrNuruddinHomeActivity.createIntent(activity));
        activity.overridePendingTransition(2130772001, 2130772002);
    }
}
