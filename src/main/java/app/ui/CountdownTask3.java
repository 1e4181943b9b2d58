/*
 * Timer task whose every run, on the timer's thread, posts a CountdownRunnable2 with this task,
 * the target date and the time view onto the activity's UI thread.
 */
package app.ui;

import android.widget.TextView;

import java.util.Date;
import java.util.TimerTask;

class CountdownTask3 extends TimerTask {
	final FreefireMatchListAdapter adapter;
	private final Date date;
	private final TextView countdownText;
	
	CountdownTask3(FreefireMatchListAdapter adapter, Date date, TextView countdownText) {
		this.adapter = adapter;
		this.date = date;
		this.countdownText = countdownText;
	}
	
	@Override
	public void run() {
		adapter.activity.runOnUiThread(new CountdownRunnable2(this, date, countdownText));
	}
}
