/*
 * Click handler that does nothing; setting it marks a view clickable, yet every click has no
 * effect.
 */
package app.ui;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final LudoMatchListAdapter outer;

    NoOpClickListener(LudoMatchListAdapter matchListAdapter3) {
        outer = matchListAdapter3;
    }

    @Override
    public void onClick(View view) {
    }
}
