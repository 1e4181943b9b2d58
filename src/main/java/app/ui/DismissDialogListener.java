/*
 * Click listener created by MatchItemClickListener that dismisses the given BottomSheetDialog
 * whenever the view it is attached to is clicked, such as a close button inside the sheet.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissDialogListener implements View.OnClickListener {
    final MatchItemClickListener owner;
    private final BottomSheetDialog d;
    DismissDialogListener(MatchItemClickListener owner, BottomSheetDialog bottomSheetDialog) {
        this.owner = owner;
        this.d = bottomSheetDialog;
    }
    @Override public void onClick(View v) { d.dismiss(); }
}
