/*
 * Opens NrNuruddinFreefireActivity from the home screen with the "Type" extra set to "Classic
 * Tournament", using slide animations for the switch.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.R;

public class ClassicTournamentClickListener implements View.OnClickListener {
  
  final NrNuruddinHomeActivity activity;
  
  public ClassicTournamentClickListener (NrNuruddinHomeActivity _activity) {
  	activity= _activity;
  	 }
  	@Override
  	public void onClick(View view) {
		// Target class, extra and launch all go through the intent returned by createIntent; the
		// transition override comes after startActivity so it affects this launch.
		NrNuruddinHomeActivity.createIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinFreefireActivity.class);
		NrNuruddinHomeActivity.createIntent(activity).putExtra("Type", "Classic Tournament");
		activity.startActivity(NrNuruddinHomeActivity.createIntent(activity));
		activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
	}
}
