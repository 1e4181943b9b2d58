/*
 * Closes the bottom-sheet dialog it was built with when the view it is set on is tapped;
 * MatchInfoClickListener sets one on a single row of its match sheet.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissClickListener22 implements View.OnClickListener {
    final MatchInfoClickListener matchInfo;
    private final BottomSheetDialog dialog;

    DismissClickListener22(MatchInfoClickListener matchInfo, BottomSheetDialog dialog) {
        this.matchInfo = matchInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
