/*
 * Timer task whose every run posts a SlideAdvanceTask onto the home activity's UI thread, where
 * view changes must happen.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;

import java.util.TimerTask;

public class RefreshTask2 extends TimerTask {
	final NrNuruddinHomeActivity homeActivity;

	public RefreshTask2(NrNuruddinHomeActivity activity) { 
		this.homeActivity = activity;
	}

	@Override
	public void run() {
		homeActivity.runOnUiThread(new SlideAdvanceTask(RefreshTask2.this));
	}
}
