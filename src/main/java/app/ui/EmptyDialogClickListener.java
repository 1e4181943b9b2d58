/*
 * Dialog button listener with an empty body, so a press only does what the dialog itself does.
 */
package app.ui;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final DeveloperInfoClickListener owner;
    EmptyDialogClickListener(DeveloperInfoClickListener outer) {
        owner = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
