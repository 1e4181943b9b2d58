/*
 * Rebuilds the home activity's page list from a Firebase value snapshot on each change. Every
 * child is decoded into a string-to-object map, then that same list is handed to new adapters on
 * the spot recycler and the grid view.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class DataLoadListener implements ValueEventListener {
  final ChildEventHandler owner;

  DataLoadListener(ChildEventHandler owner) {
    this.owner = owner;
  }

  @Override
  public void onDataChange(DataSnapshot dataSnapshot) {
    // Rebuild the list from every child, then attach it to both views
    NrNuruddinHomeActivity.setPages(owner.activity, new ArrayList());
    try {
      MapTypeTokenD it = new MapTypeTokenD(this);

      for (DataSnapshot _data : dataSnapshot.getChildren()) {
        HashMap<String, Object>  td =  _data.getValue(it);
        NrNuruddinHomeActivity.getPages(owner.activity).add(td);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    NrNuruddinHomeActivity.getSpotRecycler(owner.activity).setAdapter(new SpotAdapter(owner.activity, NrNuruddinHomeActivity.getPages(owner.activity)));
    NrNuruddinHomeActivity.getGridView(owner.activity).setAdapter(new ImagePagerAdapter(owner.activity, NrNuruddinHomeActivity.getPages(owner.activity)));
  }

  @Override
  public void onCancelled(DatabaseError databaseError) {}
}
