/*
 * Click listener that closes the bottom sheet dialog it was built with; the
 * JoinConfirmClickListener it also holds is never used when handling a click.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissDialogClickListener implements View.OnClickListener{
	final JoinConfirmClickListener outer;

    private final BottomSheetDialog dialog;

    DismissDialogClickListener(JoinConfirmClickListener outer, BottomSheetDialog dialog) {
        this.outer = outer; this.dialog = dialog;
    }

    @Override
	public void onClick(View view) {dialog.dismiss();}

}
