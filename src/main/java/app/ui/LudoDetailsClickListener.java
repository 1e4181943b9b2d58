/*
 * Opens a detail screen for one row of the ludo match list when that row is clicked. The click
 * sets a target class and extras through the intent that the ludo activity's createIntent returns
 * for the adapter's activity. The extras are the row's match key and type plus fixed Rules and
 * Details values. It then starts that returned intent with a custom transition.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.midalix.use.NrNuruddinLudoActivity;

class LudoDetailsClickListener implements View.OnClickListener {
  final LudoMatchListAdapter adapter;
  private final int position;

  LudoDetailsClickListener(LudoMatchListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    NrNuruddinLudoActivity.createIntent(adapter.activity)
        .setClass(adapter.activity.getApplicationContext(), NrNuruddinDetailsActivity.class);
    NrNuruddinLudoActivity.createIntent(adapter.activity)
        .putExtra("Ludo Key", adapter.items.get(position).get("Match Key").toString());
    NrNuruddinLudoActivity.createIntent(adapter.activity)
        .putExtra("Ludo Type", adapter.items.get(position).get("Match Type").toString());
    NrNuruddinLudoActivity.createIntent(adapter.activity)
        .putExtra("Rules", "Ludo");
    NrNuruddinLudoActivity.createIntent(adapter.activity)
        .putExtra("Details", "Ludo");
    adapter.activity.startActivity(NrNuruddinLudoActivity.createIntent(adapter.activity));
    // Sets the enter and exit animations for this start and must come right after startActivity to
    // apply to it.
    adapter.activity.overridePendingTransition(2130772001, 2130772002);
  }
}
