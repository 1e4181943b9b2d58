/*
 * Rebuilds the details activity's item list from a one-shot snapshot and shows it in a
 * JoinedPlayerAdapter. It then sorts the list by Position and counts the entries that joined the
 * match named by the activity's Ludo Key intent extra. All state lives in the activity and is read
 * and written through its static accessors.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class DetailsValueListener implements ValueEventListener {
    final MatchChildListener3 parent;

    DetailsValueListener(MatchChildListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Starting from a new empty list means a re-delivered snapshot replaces the earlier items
        // rather than appending to them.
        NrNuruddinDetailsActivity.setItems(parent.activity, new ArrayList<HashMap<String, Object>>());
        try {
            UserMapTypeToken i = new UserMapTypeToken(this);
            for (DataSnapshot _data : dataSnapshot.getChildren()) {
                HashMap<String, Object> map = _data.getValue(i);
                NrNuruddinDetailsActivity.getItems(parent.activity).add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NrNuruddinDetailsActivity.getListView(parent.activity).setAdapter(new JoinedPlayerAdapter(parent.activity, NrNuruddinDetailsActivity.getItems(parent.activity)));
        ((BaseAdapter) NrNuruddinDetailsActivity.getListView(parent.activity).getAdapter()).notifyDataSetChanged();
        AppUtils.sortMaps(NrNuruddinDetailsActivity.getItems(parent.activity), "Position", true, true);

        NrNuruddinDetailsActivity.setAnimX(parent.activity, 0.0D);
        NrNuruddinDetailsActivity.setCount(parent.activity, 0.0D);
        // AnimX is the index actually read on each pass and advances in step with i. Count gains
        // one for a row whose Match Key equals the Ludo Key extra and whose Join is the string
        // True. Example: rows (K, True), (K, False), (J, True) with Ludo Key K give Count 1.
        for (int i = 0; i < NrNuruddinDetailsActivity.getItems(parent.activity).size(); i++) {
            if ((((HashMap<?, ?>) NrNuruddinDetailsActivity.getItems(parent.activity).get((int) NrNuruddinDetailsActivity.getAnimX(parent.activity)))).containsKey("Match Key") &&
                    (((HashMap<?, ?>) NrNuruddinDetailsActivity.getItems(parent.activity).get((int) NrNuruddinDetailsActivity.getAnimX(parent.activity))))
                            .get("Match Key").toString().equals(parent.activity.getIntent().getStringExtra("Ludo Key")) &&
                    (((HashMap<?, ?>) NrNuruddinDetailsActivity.getItems(parent.activity).get((int) NrNuruddinDetailsActivity.getAnimX(parent.activity)))).containsKey("Join") &&
                    (((HashMap<?, ?>) NrNuruddinDetailsActivity.getItems(parent.activity).get((int) NrNuruddinDetailsActivity.getAnimX(parent.activity)))).get("Join").toString().equals("True")) {
                NrNuruddinDetailsActivity.setCount(parent.activity, NrNuruddinDetailsActivity.getCount(parent.activity) + 1);
            }
            NrNuruddinDetailsActivity.setAnimX(parent.activity, NrNuruddinDetailsActivity.getAnimX(parent.activity) + 1);
        }
    }
}
