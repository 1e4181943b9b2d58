/*
 * Reloads the participant lists of the result screen whenever the watched Firebase data changes.
 * The activity's item list is replaced, filled from every child of the snapshot and sorted by
 * Position. Both list views then get new adapters over it. A pass over the list tallies joined
 * entries of the launched match into the activity's join count, using its amount field as the
 * running index. Both views are then sized from that tally.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinResultActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ParticipantValueListener implements ValueEventListener {
  final ResultChildListener host;

  ParticipantValueListener(ResultChildListener host) {
    this.host = host;
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
    // A new list each time keeps old participants from surviving into the next snapshot.
    host.activity.setItemList(host.activity, new ArrayList<>());
    try {
      MapTypeIndicator2 mapTypeIndicator =
          new MapTypeIndicator2(this);
      for (DataSnapshot child : snapshot.getChildren()) {
        HashMap<String, Object> data =
            child.getValue(mapTypeIndicator);
        host.activity.getItems(host.activity).add(data);
      }
    } catch (Exception e) {
      // If a child fails to convert, the loop stops; the rows read so far are still sorted and
      // shown.
      e.printStackTrace();
    }
    AppUtils.sortMaps(host.activity.getItems(host.activity), "Position", true, true);
    host.activity.getListView(host.activity).setAdapter(new ResultListAdapter(
        host.activity, host.activity.getItems(host.activity)));
    ((BaseAdapter) host.activity.getListView(host.activity).getAdapter()).notifyDataSetChanged();
    host.activity.getRowsListView(host.activity).setAdapter(new ResultRowAdapter(
        host.activity, host.activity.getItems(host.activity)));
    ((BaseAdapter) host.activity.getRowsListView(host.activity).getAdapter()).notifyDataSetChanged();
    host.activity.setAmount(host.activity, 0.0);
    host.activity.setJoinCount(host.activity, 0.0);
    // Count the entries of this match that are marked as joined
    for(int _repeat24 = 0; _repeat24 < (int)(host.activity.getItems(host.activity).size()); _repeat24++) {
      // The index used is the amount field, not the loop variable; both start at 0 and rise by one
      // per pass.
      if (host.activity.getItems(host.activity).get((int)(host.activity.getAmount(host.activity))).containsKey("Match Key")) {
        if (host.activity.getItems(host.activity).get((int)(host.activity.getAmount(host.activity))).get("Match Key").toString().equals(host.activity.getIntent().getStringExtra("Match Key"))) {
          if (host.activity.getItems(host.activity).get((int)(host.activity.getAmount(host.activity))).containsKey("Join")) {
            // The Join value must read exactly True, with no change of case; rows of other matches
            // are skipped however Join is set.
            if (host.activity.getItems(host.activity).get((int)(host.activity.getAmount(host.activity))).get("Join").toString().equals("True")) {
              host.activity.setJoinCount(host.activity, host.activity.getJoinCount(host.activity) + 1);
            }
          }
        }
      }
      host.activity.setAmount(host.activity, host.activity.getAmount(host.activity) + 1);
    }
    // The height passed is 40 dp times the joined count, so 2 joined entries give 80 dp worth of
    // pixels.
    host.activity.setViewHeight(host.activity.getRowsListView(host.activity), AppUtils.dpToPx(host.activity.getApplicationContext(), (int)(40)) * host.activity.getJoinCount(host.activity));
    host.activity.setViewHeight(host.activity.getListView(host.activity), AppUtils.dpToPx(host.activity.getApplicationContext(), (int)(40)) * host.activity.getJoinCount(host.activity));
  }

  @Override
  public void onCancelled(DatabaseError error) {
  }
}
