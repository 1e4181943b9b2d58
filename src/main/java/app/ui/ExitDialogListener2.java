/*
 * Dialog button handler for MainActivity that calls finishAffinity, closing this activity and the
 * activities below it with the same affinity.
 */
package app.ui;

import android.content.DialogInterface;

import com.midalix.use.MainActivity;

public class ExitDialogListener2 implements DialogInterface.OnClickListener {
    final MainActivity activity;
    public ExitDialogListener2(MainActivity activity) { this.activity = activity; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
