package app.ui;

import android.util.Log;
import android.widget.TextView;

import java.util.Date;
import java.util.Locale;

class CountdownRunnable2 implements Runnable {
	final CountdownTask3 task;
	private final TextView textView;
	private final Date endDate;
	
	CountdownRunnable2(CountdownTask3 task, Date endDate, TextView textView) {
		this.task =task;
		this.endDate = endDate;
		this.textView = textView;
	}
	
	@Override
	public void run() {
		try {
			Date currentDate = new Date();
			// Counts down only until the end date passes. A null end date goes straight to the
			// started text.
			if (endDate != null && !currentDate.after(endDate)) {
				// Calculate the time difference
				long diffInMillis = endDate.getTime() - currentDate.getTime();
				// For example, 90,061,000 ms left gives "01d 01h 01m 01s".
				long days = diffInMillis / (1000 * 60 * 60 * 24);
				long hours = (diffInMillis / (1000 * 60 * 60)) % 24;
				long minutes = (diffInMillis / (1000 * 60)) % 60;
				long seconds = (diffInMillis / 1000) % 60;
				
				// Format the output
				String formattedTime = String.format(Locale.getDefault(), "%02d", days) + "d " +
				String.format(Locale.getDefault(), "%02d", hours) + "h " +
				String.format(Locale.getDefault(), "%02d", minutes) + "m " +
				String.format(Locale.getDefault(), "%02d", seconds) + "s ";
				
				// Set the formatted time on the correct TextView
				textView.setText("STARTS IN: " + formattedTime);
			} else {
				// Cancel this row's countdown if there is no end date or it has been reached
				task.cancel();
				textView.setText("MATCH STARTED");
			}
		} catch (Exception e) {
			// Any failure also stops the timer, so the same error is not logged again on later
			// runs.
			task.cancel(); // Cancel the specific timer
			Log.e("CountdownTimerError", "Exception occurred", e);
		}
	}
}
