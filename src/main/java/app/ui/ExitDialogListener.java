/*
 * Dialog click handler that ends the held activity together with the activities beneath it.
 */
package app.ui;

import android.content.DialogInterface;

import com.midalix.use.NrNuruddinHomeActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    final NrNuruddinHomeActivity activity;
    public ExitDialogListener(NrNuruddinHomeActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs for any button, since which is never checked; finishAffinity also ends lower
        // activities in the task that share this affinity.
        activity.finishAffinity();
    }
}
