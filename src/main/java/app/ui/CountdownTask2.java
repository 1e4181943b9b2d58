package app.ui;

import android.widget.TextView;

import java.util.Date;
import java.util.TimerTask;

// Posts a CountdownRunnable for the given date and view to the UI thread
class CountdownTask2 extends TimerTask {
    final LudoMatchListAdapter owner;
    private final Date date;
    private final TextView view;
    CountdownTask2(LudoMatchListAdapter owner, Date date, TextView tv) {
        this.owner = owner;
        this.date = date;
        this.view = tv;
    }
    @Override public void run() {
        // Timer threads may not touch views, so each tick posts a fresh runnable to the UI thread.
        owner.activity.runOnUiThread(new CountdownRunnable(this, date, view));
    }
}
