/*
 * Rebuilds the result screen each time the value it listens to changes. Each child snapshot is
 * read as a HashMap<String, Object> into a new list stored on the activity. The list is sorted by
 * "Position" and given to new ResultListAdapter and ResultRowAdapter instances for the activity's
 * two list views. The listener then counts rows whose "Match Key" equals the intent's "Match Key"
 * extra and whose "Join" is "True". It sets both list views to 40 dp per counted row.
 */
package app.ui;

import android.widget.BaseAdapter;
import android.widget.ListView;

import com.midalix.use.NrNuruddinResultActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ResultDataListener implements ValueEventListener {
    final ResultChildListener holder;

    ResultDataListener(ResultChildListener resultChildListener) {
        holder = resultChildListener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A new list replaces the old one on every change, so rows from an earlier snapshot never
        // build up.
        NrNuruddinResultActivity.setResultList(holder.activity, new ArrayList());
        // If one child fails to convert, the loop stops at that child; rows read before it are
        // kept, and the lists are still built from them.
        try {
            MapTypeIndicator3 mapTypeIndicator3 = new MapTypeIndicator3(this);
            for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
                NrNuruddinResultActivity.getResultList(holder.activity).add(dataSnapshot2.getValue(mapTypeIndicator3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sorts by the "Position" key before either adapter reads the list.
        AppUtils.sortMaps(NrNuruddinResultActivity.getResultList(holder.activity), "Position", true, true);
        // Both adapters get the same list instance that the activity holds.
        NrNuruddinResultActivity.getResultListView(holder.activity).setAdapter(new ResultListAdapter(holder.activity, NrNuruddinResultActivity.getResultList(holder.activity)));
        ((BaseAdapter) NrNuruddinResultActivity.getResultListView(holder.activity).getAdapter()).notifyDataSetChanged();
        NrNuruddinResultActivity.getRowListView(holder.activity).setAdapter(new ResultRowAdapter(holder.activity, NrNuruddinResultActivity.getResultList(holder.activity)));
        ((BaseAdapter) NrNuruddinResultActivity.getRowListView(holder.activity).getAdapter()).notifyDataSetChanged();
        // Index and count start at 0 on every change. Index steps in line with i, so each row is
        // checked exactly once.
        NrNuruddinResultActivity.setIndex(holder.activity, 0.0d);
        NrNuruddinResultActivity.setJoinCount(holder.activity, 0.0d);
        // Count the joined entries of this match to size both lists
        for (int i = 0; i < NrNuruddinResultActivity.getResultList(holder.activity).size(); i++) {
            if (((HashMap) NrNuruddinResultActivity.getResultList(holder.activity).get((int) NrNuruddinResultActivity.getIndex(holder.activity))).containsKey("Match Key") && ((HashMap) NrNuruddinResultActivity.getResultList(holder.activity).get((int) NrNuruddinResultActivity.getIndex(holder.activity))).get("Match Key").toString().equals(holder.activity.getIntent().getStringExtra("Match Key")) && ((HashMap) NrNuruddinResultActivity.getResultList(holder.activity).get((int) NrNuruddinResultActivity.getIndex(holder.activity))).containsKey("Join") && ((HashMap) NrNuruddinResultActivity.getResultList(holder.activity).get((int) NrNuruddinResultActivity.getIndex(holder.activity))).get("Join").toString().equals("True")) {
                NrNuruddinResultActivity resultActivity = holder.activity;
                NrNuruddinResultActivity.setJoinCount(resultActivity, NrNuruddinResultActivity.getJoinCount(resultActivity) + 1.0d);
            }
            NrNuruddinResultActivity resultActivity2 = holder.activity;
            NrNuruddinResultActivity.setIndex(resultActivity2, NrNuruddinResultActivity.getIndex(resultActivity2) + 1.0d);
        }
        NrNuruddinResultActivity resultActivity3 = holder.activity;
        ListView listView = NrNuruddinResultActivity.getRowListView(holder.activity);
        // Worked example: 3 matching joined rows make each list 3 × dpToPx(40) pixels high, which
        // is 120 dp. With no such rows, both heights are 0.
        double dpToPx = AppUtils.dpToPx(holder.activity.getApplicationContext(), 40);
        double joinCount = NrNuruddinResultActivity.getJoinCount(holder.activity);
        Double.isNaN(dpToPx);
        resultActivity3.setViewHeight(listView, dpToPx * joinCount);
        NrNuruddinResultActivity resultActivity4 = holder.activity;
        ListView listView2 = NrNuruddinResultActivity.getResultListView(holder.activity);
        double dpToPx2 = AppUtils.dpToPx(holder.activity.getApplicationContext(), 40);
        double joinCount2 = NrNuruddinResultActivity.getJoinCount(holder.activity);
        Double.isNaN(dpToPx2);
        resultActivity4.setViewHeight(listView2, dpToPx2 * joinCount2);
    }

    /**
     * A cancelled listen leaves the earlier lists and heights as they were.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
