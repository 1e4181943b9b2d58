/*
 * Click handler that holds one bottom sheet dialog, passed in with its MatchDetailClickListener,
 * and dismisses that dialog whenever the attached view is clicked.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DialogDismissListener22 implements View.OnClickListener {
    final MatchDetailClickListener owner;
    private final BottomSheetDialog dialog;

    DialogDismissListener22(MatchDetailClickListener owner, BottomSheetDialog bottomSheetDialog) {
        this.owner = owner;
        this.dialog = bottomSheetDialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
