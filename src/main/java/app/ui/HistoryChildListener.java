/*
 * Keeps the history activity's transaction list in step with Firebase child events. Added records
 * go to the front, a changed record replaces the entry whose TrxID equals the snapshot key, and a
 * removed record drops it. Each event ends by giving the list view a new TransactionAdapter over
 * that same list. Matching walks the list with a cursor stored in the activity's double
 * total-add-money field, reset to zero before each pass.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHistoryActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class HistoryChildListener implements ChildEventListener {
  final NrNuruddinHistoryActivity activity;

  public HistoryChildListener(NrNuruddinHistoryActivity activity) {
    this.activity = activity;
  }

  /**
   * The message is shown, and a cancel leaves the list as it is.
   */
  @Override
  public void onCancelled(DatabaseError error) {
    error.getCode();
    error.getMessage();
    AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
  }

  @Override
  public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
    SettingsMapType typeIndicator = new SettingsMapType(this);
    snapshot.getKey();
    HashMap user = snapshot.getValue(typeIndicator);
    // Inserting at index 0 keeps the newest record first: with [A, B], adding C gives [C, A, B].
    NrNuruddinHistoryActivity.getAddMoneyList(this.activity).add(0, user);
    // A fresh adapter is built over the same list on every event and then notified, so the view
    // reflects the list as it now stands.
    NrNuruddinHistoryActivity.getHistoryListView(this.activity).setAdapter(new TransactionAdapter(this.activity, NrNuruddinHistoryActivity.getAddMoneyList(this.activity)));
    ((BaseAdapter)NrNuruddinHistoryActivity.getHistoryListView(this.activity).getAdapter()).notifyDataSetChanged();
  }

  @Override
  public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    DetailsTypeIndicator typeIndicator = new DetailsTypeIndicator(this);
    String match = snapshot.getKey();
    HashMap updated = snapshot.getValue(typeIndicator);
    // Resetting the field to 0.0 makes the cursor start at the first entry; it is cast to int for
    // every list index.
    NrNuruddinHistoryActivity.setTotalAddMoney(this.activity, 0.0D);

    // the activity keeps the list cursor; it advances together with i
    for (int i = 0; i < NrNuruddinHistoryActivity.getAddMoneyList(this.activity).size(); i++) {
      // Every entry must carry a TrxID, or toString throws a NullPointerException. Example: key T2
      // against [T1, T2, T3] matches when the cursor is 1.
      if (match.equals(((HashMap)NrNuruddinHistoryActivity.getAddMoneyList(this.activity).get((int)NrNuruddinHistoryActivity.getTotalAddMoney(this.activity))).get("TrxID").toString())) {
        NrNuruddinHistoryActivity.getAddMoneyList(this.activity).remove((int)NrNuruddinHistoryActivity.getTotalAddMoney(this.activity));
        // Removing and re-adding at the same index keeps the order, so [T1, T2, T3] becomes [T1,
        // updated T2, T3].
        NrNuruddinHistoryActivity.getAddMoneyList(this.activity).add((int)NrNuruddinHistoryActivity.getTotalAddMoney(this.activity), updated);
      }

      NrNuruddinHistoryActivity.setTotalAddMoney(this.activity, NrNuruddinHistoryActivity.getTotalAddMoney(this.activity) + 1.0D);
    }

    NrNuruddinHistoryActivity.getHistoryListView(this.activity).setAdapter(new TransactionAdapter(this.activity, NrNuruddinHistoryActivity.getAddMoneyList(this.activity)));
    ((BaseAdapter)NrNuruddinHistoryActivity.getHistoryListView(this.activity).getAdapter()).notifyDataSetChanged();
  }

  /**
   * Moves are ignored, so the list keeps its own order.
   */
  @Override
  public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
  }

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {
    ListMapTypeToken typeToken = new ListMapTypeToken(this);
    String key = snapshot.getKey();
    HashMap transaction = snapshot.getValue(typeToken);
    // The cursor restarts at zero for this removal pass.
    NrNuruddinHistoryActivity.setTotalAddMoney(this.activity, 0.0D);

    for (int i = 0; i < NrNuruddinHistoryActivity.getAddMoneyList(this.activity).size(); i++) {
      if (key.equals(((HashMap)NrNuruddinHistoryActivity.getAddMoneyList(this.activity).get((int)NrNuruddinHistoryActivity.getTotalAddMoney(this.activity))).get("TrxID").toString())) {
        // After a removal the list is one shorter and the loop bound follows it: deleting T2 from
        // [T1, T2, T3] leaves [T1, T3], the cursor reaches 2 and the loop stops.
        NrNuruddinHistoryActivity.getAddMoneyList(this.activity).remove((int)NrNuruddinHistoryActivity.getTotalAddMoney(this.activity));
      }

      NrNuruddinHistoryActivity.setTotalAddMoney(this.activity, NrNuruddinHistoryActivity.getTotalAddMoney(this.activity) + 1.0D);
    }

    NrNuruddinHistoryActivity.getHistoryListView(this.activity).setAdapter(new TransactionAdapter(this.activity, NrNuruddinHistoryActivity.getAddMoneyList(this.activity)));
    ((BaseAdapter)NrNuruddinHistoryActivity.getHistoryListView(this.activity).getAdapter()).notifyDataSetChanged();
  }
}
