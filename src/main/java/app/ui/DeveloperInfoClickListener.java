/*
 * Builds and shows a confirmation dialog each time the bound view is clicked. Every setter goes
 * through NrNuruddinHomeActivity.alertBuilder(activity), so the title, message, buttons and flag
 * only end up in the shown dialog if that call hands back the same builder each time.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

public class DeveloperInfoClickListener implements View.OnClickListener {
    final NrNuruddinHomeActivity activity;

    public DeveloperInfoClickListener(NrNuruddinHomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The positive button hands the click to DeveloperInfoDialogListener, and setCancelable(false)
     * leaves the two buttons as the only way to close the dialog.
     */
    public void onClick(View view) {

        // Set the message dialogue:
        NrNuruddinHomeActivity.alertBuilder(activity).setTitle("DEVELOPER JANE DOE");
        NrNuruddinHomeActivity.alertBuilder(activity).setMessage("\u0986\u09aa\u09a8\u09bf \u0995\u09c0 \u0986\u09aa\u09cd\u09aa\u09b8 \u0995\u09bf\u09a8\u09a4\u09c7 \u0987\u099a\u09cd\u099b\u09c1\u0995! ");

        // Set the dialogue button:
        NrNuruddinHomeActivity.alertBuilder(activity).setPositiveButton("\u09b9\u09c1\u09ae \u0995\u09bf\u09a8\u09ac\u09cb\u09f7 \ud83e\udee1", new DeveloperInfoDialogListener(this));
        NrNuruddinHomeActivity.alertBuilder(activity).setNegativeButton("\u09a8\u09be \u0995\u09bf\u09a8\u09ac\u09cb \u09a8\u09be\u09b9", new EmptyDialogClickListener(this));

        // Initialize the dialogue:
        NrNuruddinHomeActivity.alertBuilder(activity).setCancelable(false);

        // Set the dialogue builder:
        NrNuruddinHomeActivity.alertBuilder(activity).create().show();
    }
}
