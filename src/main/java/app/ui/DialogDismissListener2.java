/*
 * Click listener that closes the AlertDialog it was given; the NoticeChildListener2 reference is
 * stored in a field that onClick does not read.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener2 implements View.OnClickListener {
    final NoticeChildListener2 helper;
    private final AlertDialog dialog;

    DialogDismissListener2(NoticeChildListener2 dialogHelper, AlertDialog dialog) {
        this.helper = dialogHelper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
