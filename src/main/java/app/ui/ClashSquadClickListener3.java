/*
 * Click handler on the home screen that opens the Free Fire activity for the clash squad
 * tournament. It sets the target class and a "Type" extra on the intent from buildIntent, then
 * starts buildIntent's result with a fade transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinFreefireActivity;
import com.midalix.use.R;

public class ClashSquadClickListener3 implements View.OnClickListener {
	
	final NrNuruddinHomeActivity activity;
	
	public ClashSquadClickListener3(NrNuruddinHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		NrNuruddinHomeActivity.buildIntent(activity).setClass(activity.getApplicationContext(), NrNuruddinFreefireActivity.class);
		NrNuruddinHomeActivity.buildIntent(activity).putExtra("Type", "Clash Squad Tournament");
		activity.startActivity(NrNuruddinHomeActivity.buildIntent(activity));
		activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
