/*
 * A click listener built with the history adapter whose onClick does nothing when a view is
 * tapped.
 */
package app.ui;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener {

    final HistoryAdapter adapter;

    NoOpClickListener2(HistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {

    }
}
