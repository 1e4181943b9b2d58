/*
 * Dialog button listener that keeps the home activity, but its onClick body is empty, so a click
 * runs no code of its own.
 */
package app.ui;

import android.content.DialogInterface;

import com.midalix.use.NrNuruddinHomeActivity;

public class DismissClickListener2 implements DialogInterface.OnClickListener{
	final NrNuruddinHomeActivity homeActivity;
	public DismissClickListener2 (NrNuruddinHomeActivity _param1) {
		homeActivity = _param1;
	}
	
	@Override
	public void onClick(DialogInterface _param1, int _param2) {
		
	}
}
