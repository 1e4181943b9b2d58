/*
 * Closes the given bottom sheet when the view is clicked; the join-confirm listener is kept as a
 * field but plays no part in the click.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissClickListener implements View.OnClickListener {
    final JoinConfirmClickListener joinConfirm;
    private final BottomSheetDialog dialog;

    DismissClickListener(JoinConfirmClickListener joinConfirm, BottomSheetDialog dialog) {
        this.joinConfirm = joinConfirm;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
