/*
 * Click handler that closes the bottom sheet it was built with.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class SheetDismissClickListener implements View.OnClickListener {

    final JoinConfirmClickListener joinConfirmListener;

    private final BottomSheetDialog dialog;

    SheetDismissClickListener(JoinConfirmClickListener  joinConfirmListener, BottomSheetDialog dialog){
        this.joinConfirmListener=joinConfirmListener;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        // Only the dialog is used; the confirm listener is kept but not read here.
        dialog.dismiss();
    }
}
