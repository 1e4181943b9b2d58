/*
 * Returns true for every touch event, so the view it is attached to consumes all touches and its
 * own touch handling is never reached.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

class NoTouchListener implements View.OnTouchListener {
	final PlayerRankAdapter adapter;

	NoTouchListener(final PlayerRankAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		return true;
	}
}
