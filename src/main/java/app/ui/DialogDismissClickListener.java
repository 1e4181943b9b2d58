/*
 * Click handler that closes the bottom sheet dialog given at construction, whichever view was
 * clicked; the owner passed in is only stored.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DialogDismissClickListener implements View.OnClickListener {
    final MatchDetailClickListener2 owner;
    private final BottomSheetDialog dialog;

    DialogDismissClickListener(MatchDetailClickListener2 owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
