/*
 * Click handler for one row of the ludo match list: it copies that row's match key and type into
 * the intent from NrNuruddinLudoActivity.createIntent, tags it as a Ludo match, points it at the
 * join screen and starts it.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinJoinActivity;
import com.midalix.use.NrNuruddinLudoActivity;

// Opens the join screen for the ludo match at the given position
class JoinMatchClickListener implements View.OnClickListener {
    final LudoMatchListAdapter owner;
    private final int position;
    JoinMatchClickListener(LudoMatchListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
    @Override public void onClick(View v) {
        // The position is fixed when the listener is built, so items must still hold that row at
        // click time; a row without Match Key or Match Type throws at toString.
        NrNuruddinLudoActivity.createIntent(owner.activity).putExtra("Ludo Key", owner.items.get(position).get("Match Key").toString());
        NrNuruddinLudoActivity.createIntent(owner.activity).putExtra("Ludo Type", owner.items.get(position).get("Match Type").toString());
        NrNuruddinLudoActivity.createIntent(owner.activity).putExtra("Match", "Ludo");
        NrNuruddinLudoActivity.createIntent(owner.activity).setClass(owner.activity.getApplicationContext(), NrNuruddinJoinActivity.class);
        owner.activity.startActivity(NrNuruddinLudoActivity.createIntent(owner.activity));
        owner.activity.overridePendingTransition(2130772001, 2130772002);
    }
}
