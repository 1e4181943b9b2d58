/*
 * Rebuilds the home activity's pages list from a Firebase value snapshot each time the data
 * changes, reading every child as a string-keyed map. It then gives that one list to two new
 * adapters, on the match recycler and the grid recycler. The activity is reached through the
 * enclosing handler's field, and cancellations are ignored.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class ItemsValueListener implements ValueEventListener {
  final ChildEventHandler outer;

  ItemsValueListener(ChildEventHandler outer) {
    this.outer = outer;
  }

  @Override
  public void onDataChange(final DataSnapshot snapshot) {
    // A fresh list replaces the old one first, so each change yields exactly the snapshot's
    // children rather than an accumulation.
    NrNuruddinHomeActivity.setPages(this.outer.activity, new ArrayList());
	
    // An exception while reading children ends the loop; children already read stay in the list,
    // and the adapters below are still set.
    try {
      RoundedBackgroundIndicator match = new RoundedBackgroundIndicator(this);
      Iterator<DataSnapshot> match1 = snapshot.getChildren().iterator();
      while(true) {
        if (!match1.hasNext()) {
          break;
        }
        HashMap notice = match1.next().getValue(match);
        NrNuruddinHomeActivity.getPages(this.outer.activity).add(notice);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
	
    // Both adapters receive the same list object, so they show the same entries.
    NrNuruddinHomeActivity.getMatchRecycler(this.outer.activity).setAdapter(new SpotAdapter(this.outer.activity, NrNuruddinHomeActivity.getPages(this.outer.activity)));
    NrNuruddinHomeActivity.getGridRecycler(this.outer.activity).setAdapter(new ImagePagerAdapter(this.outer.activity, NrNuruddinHomeActivity.getPages(this.outer.activity)));
  }

  @Override
  public void onCancelled(DatabaseError error) {
  }
}
