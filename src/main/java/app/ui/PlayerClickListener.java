/*
 * Opens the player screen from the home activity. It reuses the intent held by the activity,
 * retargets that intent and starts it with custom transition animations.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinPlayerActivity;

public class PlayerClickListener implements View.OnClickListener {
    final NrNuruddinHomeActivity activity;

public PlayerClickListener(NrNuruddinHomeActivity ui){this.activity=ui;}

@Override
public void onClick(View v) {
    // setClass changes only the target. Any extras the intent already holds are sent along.
    NrNuruddinHomeActivity.getIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinPlayerActivity.class);
    activity.startActivity(NrNuruddinHomeActivity.getIntent(activity));
    activity.overridePendingTransition(2130772001, 2130772002);
}
}
