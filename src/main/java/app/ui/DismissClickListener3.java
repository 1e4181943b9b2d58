/*
 * Closes the bottom-sheet dialog passed in whenever the view it is attached to is clicked, holding
 * the given RoomDetailsClickListener next to that dialog.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissClickListener3 implements View.OnClickListener {
    final RoomDetailsClickListener roomDetails;
    private final BottomSheetDialog dialog;

    DismissClickListener3(RoomDetailsClickListener roomDetails, BottomSheetDialog dialog) {
        this.roomDetails = roomDetails;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
