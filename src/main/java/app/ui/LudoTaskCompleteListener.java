/*
 * Completion callback for a Void task, held together with the NrNuruddinLudoActivity that created
 * it; it changes no activity state.
 */
package app.ui;

import com.midalix.use.NrNuruddinLudoActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LudoTaskCompleteListener implements OnCompleteListener<Void> {
	
	final NrNuruddinLudoActivity activity;
	
	public LudoTaskCompleteListener(NrNuruddinLudoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onComplete(Task<Void> task) {
		task.isSuccessful();
	}
}
