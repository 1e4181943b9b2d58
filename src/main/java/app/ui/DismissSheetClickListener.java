/*
 * Click handler that dismisses its bottom sheet dialog; MatchItemClickListener sets it on the OK
 * area of the sheet shown when the "Join" preference is not "True".
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissSheetClickListener implements View.OnClickListener {
    final MatchItemClickListener outer;

    private final BottomSheetDialog dialog;

    DismissSheetClickListener(MatchItemClickListener matchItemClickListener, BottomSheetDialog bottomSheetDialog) {
        outer = matchItemClickListener;
        dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
