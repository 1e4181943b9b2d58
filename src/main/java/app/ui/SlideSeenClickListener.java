/*
 * Marks the slide screen as seen by storing "Slide" as "True" in the join activity's preferences,
 * then closes the activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinJoinActivity;

public class SlideSeenClickListener implements View.OnClickListener {
  
  final NrNuruddinJoinActivity activity;
  
  public SlideSeenClickListener (NrNuruddinJoinActivity _activity) {
  	activity= _activity;
  	 }
  	@Override
  	public void onClick(View view) {
		// commit writes synchronously, so the flag is saved before finish runs.
		NrNuruddinJoinActivity.getPrefs(activity).edit().putString("Slide", "True").commit();
		activity.finish();
	}
}
