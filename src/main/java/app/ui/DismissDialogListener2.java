/*
 * Click handler that closes the bottom sheet dialog it was built with; the stored outer listener
 * takes no part in the click.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class DismissDialogListener2 implements View.OnClickListener {
	
	final RoomDetailsClickListener outer;
	private final BottomSheetDialog dialog;
	
	DismissDialogListener2(RoomDetailsClickListener outer, BottomSheetDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
