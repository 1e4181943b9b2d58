/*
 * Click handler for a MatchSheetClickListener's bottom sheet: it keeps the dialog given at
 * construction and dismisses it on each click of its view.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DialogDismissListener3 implements View.OnClickListener {
    final MatchSheetClickListener owner;
    private final BottomSheetDialog dialog;

    DialogDismissListener3(MatchSheetClickListener owner, BottomSheetDialog bottomSheetDialog) {
        this.owner = owner;
        this.dialog = bottomSheetDialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
