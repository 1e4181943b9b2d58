/*
 * Click listener that points the home activity's navigation intent at NrNuruddinLudoActivity, adds
 * a "Type" extra of "Regular Ludo", then starts that activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinLudoActivity;
import com.midalix.use.R;

public class LudoButtonClickListener implements View.OnClickListener{
	final NrNuruddinHomeActivity homeActivity;
	public LudoButtonClickListener (NrNuruddinHomeActivity _param1) {
		homeActivity = _param1;
	}
	
	@Override
	public void onClick(View _view) {
		NrNuruddinHomeActivity.getNavigationIntent(homeActivity).setClass(homeActivity.getApplicationContext(), NrNuruddinLudoActivity.class);
		NrNuruddinHomeActivity.getNavigationIntent(homeActivity).putExtra("Type", "Regular Ludo");
		homeActivity.startActivity(NrNuruddinHomeActivity.getNavigationIntent(homeActivity));
		// This runs right after startActivity so the slide_up and slide_down animations apply to
		// this transition.
		homeActivity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
	}
}
