/*
 * Click handler on the home activity that opens NrNuruddinFreefireActivity with a "Type" extra of
 * "Classic".
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.R;

public class FreefireClickListener implements View.OnClickListener{
	final NrNuruddinHomeActivity activity;
	
	public FreefireClickListener(NrNuruddinHomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		// The activity's navigation intent is read three times, and its target class and extra are
		// set on it before it is passed to startActivity.
		NrNuruddinHomeActivity.getNavigationIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinFreefireActivity.class);
		NrNuruddinHomeActivity.getNavigationIntent(activity).putExtra("Type", "Classic");
		activity.startActivity(NrNuruddinHomeActivity.getNavigationIntent(activity));
		// This is called straight after startActivity, so the fade and hold animations apply to
		// this transition.
		activity.overridePendingTransition(R.anim.fade,R.anim.hold);
	}
}
