package app.ui;

import android.util.Log;
import android.widget.TextView;

import java.util.Date;
import java.util.Locale;

/**
 * Writes the time left until date into timerText. Once date has passed, or on any error, it
 * cancels its own countdown task (the shared Timer stays usable for later rows).
 */
class CountdownRunnable implements Runnable {
    final CountdownTask2 owner;
    private final Date date;
    private final TextView timerText;

    CountdownRunnable(CountdownTask2 task, Date date, TextView timerText) {
        owner = task;
        this.date = date;
        this.timerText = timerText;
    }

    @Override
    public void run() {

        // A null date counts as passed and shows MATCH STARTED. A date equal to now still shows a
        // zero countdown.
        try {

            // Initialize a date object:
            Date dateC = new Date();

            // Check that the date is set and has not passed yet
            if (date != null && !dateC.after(date)) {

                // Calculate the time difference
                long timeDifference = date.getTime() - dateC.getTime();

                // Calculate days, hours, minutes, and seconds
                long daysRemaining = timeDifference / (1000 * 60 * 60 * 24);
                // Each unit is floored, then wrapped by the next larger unit. For example,
                // 90,061,000 ms shows 01d 01h 01m 01s.
                long hoursRemaining = (timeDifference / (1000 * 60 * 60)) % 24;
                long minutesRemaining = (timeDifference / (1000 * 60)) % 60;
                long secondsRemaining = (timeDifference / 1000) % 60;

                // Format the remaining time
                String timeRemaining = String.format(Locale.getDefault(), "%02d", daysRemaining) + "d " +
                        String.format(Locale.getDefault(), "%02d", hoursRemaining) + "h " +
                        String.format(Locale.getDefault(), "%02d", minutesRemaining) + "m " +
                        String.format(Locale.getDefault(), "%02d", secondsRemaining) + "s ";

                // Update the timer TextView
                timerText.setText("STARTS IN: " + timeRemaining);
            } else {

                // Cancelling this row's own task stops further ticks, so the text stays on MATCH
                // STARTED.
                owner.cancel();

                // Display a different message when the start time has passed
                timerText.setText("MATCH STARTED");
            }
        } catch (Exception e) {

            // An error also ends this row's countdown, so a failing run does not repeat on each tick.
            owner.cancel();

            // Log the error
            Log.e("CountdownTimerError", "Exception occurred", e);
        }
    }
}
