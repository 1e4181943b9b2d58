/*
 * Starts a different screen in Classic mode when the view is clicked. The home activity's intent
 * is pointed at the second imported activity class, tagged with a Type extra and started with a
 * custom transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinFreefireActivity;

public class ClassicModeClickListener implements View.OnClickListener {
  final NrNuruddinHomeActivity activity;

  public ClassicModeClickListener(NrNuruddinHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // All three steps fetch the intent through buildIntent, so they rely on it returning the same
    // Intent each time. The class and the extra must be set before startActivity reads it.
    NrNuruddinHomeActivity.buildIntent(this.activity).setClass(this.activity.getApplicationContext(), NrNuruddinFreefireActivity.class);
    NrNuruddinHomeActivity.buildIntent(this.activity).putExtra("Type", "Classic");
    this.activity.startActivity(NrNuruddinHomeActivity.buildIntent(this.activity));
    // The two animation resources apply to this launch only, and this call must follow
    // startActivity directly to take effect.
    this.activity.overridePendingTransition(2130772001, 2130772002);
  }
}
