/*
 * Starts NrNuruddinFreefireActivity from NrNuruddinHomeActivity with a "Type" extra of "Clash
 * Squad Tournament", then applies a custom enter and exit animation pair.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.midalix.use.NrNuruddinHomeActivity;

public class ClashSquadClickListener2 implements View.OnClickListener {
  final NrNuruddinHomeActivity homeActivity;
  public ClashSquadClickListener2(NrNuruddinHomeActivity homeActivity2) {
    homeActivity = homeActivity2;
  }
  public void onClick(View view) {
    NrNuruddinHomeActivity.newIntent(homeActivity).setClass(homeActivity.getApplicationContext(), NrNuruddinFreefireActivity.class);
    NrNuruddinHomeActivity.newIntent(homeActivity).putExtra("Type", "Clash Squad Tournament");
    // The target class and the extra are set on the intent from newIntent before that intent is
    // started.
    homeActivity.startActivity(NrNuruddinHomeActivity.newIntent(homeActivity));
    homeActivity.overridePendingTransition(2130772001, 2130772002);
  }
}
