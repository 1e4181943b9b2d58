/*
 * Click handler that closes the AlertDialog passed to its constructor. It also stores a
 * NoticeChildListener2 reference, but a click only dismisses the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final NoticeChildListener2 noticeListener;

    DialogDismissListener(NoticeChildListener2 noticeListener, AlertDialog dialog) {
        this.noticeListener = noticeListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
