/*
 * Click handler that saves "Fade" as "True" in the profile's preferences and then closes the
 * activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinProfileActivity;

public class ProfileFadeClickListener implements View.OnClickListener{
	final NrNuruddinProfileActivity activity;
	
	public ProfileFadeClickListener(NrNuruddinProfileActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		// commit writes synchronously, so the value is stored before finish runs.
		NrNuruddinProfileActivity.getPrefs(activity).edit().putString("Fade", "True").commit();
		activity.finish();
	}
}
