/*
 * Dialog button handler that calls finish on its DebugActivity for any button, ignoring which one
 * was pressed.
 */
package app.ui;

import android.content.DialogInterface;

import com.midalix.use.DebugActivity;

public class ExitOnClickListener implements DialogInterface.OnClickListener {
	final DebugActivity activity;

	public ExitOnClickListener(final DebugActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.finish();
	}
}
