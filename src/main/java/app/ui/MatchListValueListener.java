/*
 * Rebuilds the result lists from the full Firebase snapshot each time the watched data changes. It
 * refills the activity's shared item list, sorts it by Position and gives both list views fresh
 * adapters over that same list. It then counts the entries of the launched match that are marked
 * as joined, and sizes both views by that count. The activity's amount and join-count fields serve
 * as the loop index and the tally, so they keep their final values afterwards.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinResultActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class MatchListValueListener implements ValueEventListener {
  final ResultChildListener host;

  MatchListValueListener(ResultChildListener host) {
    this.host = host;
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
    // Starting from a new list drops the rows of the previous snapshot, so repeated changes do not
    // pile up duplicates.
    host.activity.setItemList(host.activity, new ArrayList<>());
    try {
      HomeMapType mapTypeToken = new HomeMapType(this);
      for (DataSnapshot child : snapshot.getChildren()) {
        HashMap<String, Object> data =
            child.getValue(mapTypeToken);
        host.activity.getItems(host.activity).add(data);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Sorting before the adapters are created makes both lists show the same Position order.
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
    for(int _repeat4 = 0; _repeat4 < (int)(host.activity.getItems(host.activity).size()); _repeat4++) {
      // The row actually read is indexed by the activity's amount field, which is reset to 0 above
      // and raised by one per pass, so it walks the list in step with the loop counter.
      if (host.activity.getItems(host.activity).get((int)(host.activity.getAmount(host.activity))).containsKey("Match Key")) {
        if (host.activity.getItems(host.activity).get((int)(host.activity.getAmount(host.activity))).get("Match Key").toString().equals(host.activity.getIntent().getStringExtra("Match Key"))) {
          if (host.activity.getItems(host.activity).get((int)(host.activity.getAmount(host.activity))).containsKey("Join")) {
            // Only the exact string True counts; a stored Boolean prints as true and is not
            // counted.
            if (host.activity.getItems(host.activity).get((int)(host.activity.getAmount(host.activity))).get("Join").toString().equals("True")) {
              host.activity.setJoinCount(host.activity, host.activity.getJoinCount(host.activity) + 1);
            }
          }
        }
      }
      host.activity.setAmount(host.activity, host.activity.getAmount(host.activity) + 1);
    }
    // Passes 40 dp times the joined count as the height, so 3 joined rows give 120 dp worth of
    // pixels, and none joined gives 0.
    host.activity.setViewHeight(host.activity.getRowsListView(host.activity), AppUtils.dpToPx(host.activity.getApplicationContext(), (int)(40)) * host.activity.getJoinCount(host.activity));
    host.activity.setViewHeight(host.activity.getListView(host.activity), AppUtils.dpToPx(host.activity.getApplicationContext(), (int)(40)) * host.activity.getJoinCount(host.activity));
  }

  @Override
  public void onCancelled(DatabaseError error) {
  }
}
