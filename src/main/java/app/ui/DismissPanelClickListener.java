/*
 * Click handler that dismisses the bottom sheet dialog passed to its constructor, whichever view
 * was clicked; it also keeps the MatchDetailsClickListener it was built with.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissPanelClickListener implements View.OnClickListener {
    final MatchDetailsClickListener outer;

    private final BottomSheetDialog dialog;

    DismissPanelClickListener(MatchDetailsClickListener themeHost, BottomSheetDialog bottomSheetDialog) {
        outer = themeHost;
        dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
