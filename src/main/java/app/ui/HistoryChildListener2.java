/*
 * Keeps the history screen's withdraw list in step with a Firebase child listener. Each added,
 * changed or removed child is read as a string-keyed map and applied to the activity's list, and a
 * fresh AmountScreen adapter is then set on its list view. The list and a counter field are shared
 * state, read and written through static accessors on the activity. Added entries go to the front,
 * changed ones replace the entry whose TrxID equals the child key, and removed ones are dropped.
 * Moves are ignored, and a cancelled listener shows the error message as a toast.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinHistoryActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class HistoryChildListener2 implements ChildEventListener {
    final NrNuruddinHistoryActivity historyActivity;
    public HistoryChildListener2(NrNuruddinHistoryActivity historyActivity) {
        this.historyActivity = historyActivity;
    }
    /**
     * Inserting at index 0 puts the newest child first: for children A then B, the list reads B,
     * A.
     */
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        ProfileMapTypeIndicator profileMapTypeIndicator = new ProfileMapTypeIndicator(this);
        dataSnapshot.getKey();
        HashMap<String, Object> Profile = dataSnapshot.getValue(profileMapTypeIndicator);
        NrNuruddinHistoryActivity.getWithdrawList(historyActivity).add(0,Profile);
        // Setting a new AmountScreen over the updated list makes the view build its rows from the
        // whole list.
        NrNuruddinHistoryActivity.getListView(historyActivity).setAdapter(new AmountScreen(historyActivity, NrNuruddinHistoryActivity.getWithdrawList(historyActivity)));
        ((BaseAdapter)NrNuruddinHistoryActivity.getListView(historyActivity).getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        MapTypeTokenD2 mapTypeTokenD2 = new MapTypeTokenD2(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> Profile = dataSnapshot.getValue(mapTypeTokenD2);
        // The total-withdraw field is reset to zero and then used as the running index into the
        // list, stepping by 1.0 each pass and cast back to int for every lookup.
        NrNuruddinHistoryActivity.setTotalWithdraw(historyActivity, 0.0);
        // replace the entry whose TrxID matches the changed child
        for(int i = 0 ; i < NrNuruddinHistoryActivity.getWithdrawList(historyActivity).size() ; i++){
            // Every entry scanned must hold a TrxID, since toString is called on it. On a match,
            // the old entry is removed and the new map is inserted at the same position, so order
            // is kept.
            if(key.equals(((HashMap)NrNuruddinHistoryActivity.getWithdrawList(historyActivity).get((int)NrNuruddinHistoryActivity.getTotalWithdraw(historyActivity))).get("TrxID").toString())){
                NrNuruddinHistoryActivity.getWithdrawList(historyActivity).remove((int)NrNuruddinHistoryActivity.getTotalWithdraw(historyActivity));
                NrNuruddinHistoryActivity.getWithdrawList(historyActivity).add((int)NrNuruddinHistoryActivity.getTotalWithdraw(historyActivity),Profile);
            }
            NrNuruddinHistoryActivity.setTotalWithdraw(historyActivity, NrNuruddinHistoryActivity.getTotalWithdraw(historyActivity)+1.0);
        }
        NrNuruddinHistoryActivity.getListView(historyActivity).setAdapter(new AmountScreen(historyActivity, NrNuruddinHistoryActivity.getWithdrawList(historyActivity)));
        ((BaseAdapter)NrNuruddinHistoryActivity.getListView(historyActivity).getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        AmountTypeIndicator amountTypeIndicator = new AmountTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> Profile = dataSnapshot.getValue(amountTypeIndicator);
        // This is the same scan as in onChildChanged, with the field again serving as the index,
        // and only the snapshot key decides which entry goes.
        NrNuruddinHistoryActivity.setTotalWithdraw(historyActivity, 0.0);
        // drop the entry whose TrxID matches the removed child
        for(int i = 0 ; i < NrNuruddinHistoryActivity.getWithdrawList(historyActivity).size() ; i++){
            if(key.equals(((HashMap)NrNuruddinHistoryActivity.getWithdrawList(historyActivity).get((int)NrNuruddinHistoryActivity.getTotalWithdraw(historyActivity))).get("TrxID").toString())){
                NrNuruddinHistoryActivity.getWithdrawList(historyActivity).remove((int)NrNuruddinHistoryActivity.getTotalWithdraw(historyActivity));
            }
            NrNuruddinHistoryActivity.setTotalWithdraw(historyActivity, NrNuruddinHistoryActivity.getTotalWithdraw(historyActivity)+1.0);
        }
        NrNuruddinHistoryActivity.getListView(historyActivity).setAdapter(new AmountScreen(historyActivity, NrNuruddinHistoryActivity.getWithdrawList(historyActivity)));
        ((BaseAdapter)NrNuruddinHistoryActivity.getListView(historyActivity).getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {

    }

    /**
     * Shows the database error's message as a toast on the application context.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
        AppUtils.showToast(historyActivity.getApplicationContext(), databaseError.getMessage());
    }
}
