/*
 * Completion callback for a Void task, held together with the NrNuruddinProfileActivity that
 * created it; it changes no activity state.
 */
package app.ui;

import com.midalix.use.NrNuruddinProfileActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ProfileUpdateListener implements OnCompleteListener<Void> {
	
	final NrNuruddinProfileActivity activity;
	
	public ProfileUpdateListener(NrNuruddinProfileActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}
