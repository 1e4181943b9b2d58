/*
 * Keeps the match list held by a NrNuruddinLudoActivity in step with child events on a database
 * location. An added child is decoded into a map and placed at the front. A changed child
 * replaces, and a removed child deletes, each entry whose "Match Key" equals the snapshot key.
 * After each of these events, three views receive new LudoMatchListAdapter, MatchCardAdapter and
 * MatchItemAdapter instances built over that same list object and are notified. Moves are ignored,
 * and cancellation shows the error message as a toast.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinLudoActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class MatchListListener implements ChildEventListener {

    /**
     * Owner of the shared data list and the three views; every list read and write goes through
     * its static accessors.
     */
    final NrNuruddinLudoActivity activity;

    public MatchListListener(NrNuruddinLudoActivity nrnuruddinludoActivity) {
        activity = nrnuruddinludoActivity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        MatchAddIndicator matchAddIndicator = new MatchAddIndicator(this);
        snapshot.getKey();
        HashMap<String, Object> hashMapValue = snapshot.getValue(matchAddIndicator);
        // Inserting at index 0 puts the newest arrival first: children arriving as A, B, C end up
        // listed C, B, A.
        NrNuruddinLudoActivity.getDataList(activity).add(0, hashMapValue);
        // Each view gets a new adapter over the same list, so all three show one set of entries
        // and a later change to the list reaches every one.
        NrNuruddinLudoActivity.getListView(activity).setAdapter(new LudoMatchListAdapter(activity, NrNuruddinLudoActivity.getDataList(activity)));
        ((BaseAdapter) NrNuruddinLudoActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
        NrNuruddinLudoActivity.getCardView(activity).setAdapter(new MatchCardAdapter(activity, NrNuruddinLudoActivity.getDataList(activity)));
        ((BaseAdapter) NrNuruddinLudoActivity.getCardView(activity).getAdapter()).notifyDataSetChanged();
        NrNuruddinLudoActivity.getItemView(activity).setAdapter(new MatchItemAdapter(activity, NrNuruddinLudoActivity.getDataList(activity)));
        ((BaseAdapter) NrNuruddinLudoActivity.getItemView(activity).getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        MatchChangedIndicator matchChangedIndicator = new MatchChangedIndicator(this);
        String sKey = snapshot.getKey();
        HashMap<String, Object> hashMapValue = snapshot.getValue(matchChangedIndicator);
        // the activity's position counter is the index walked alongside i
        NrNuruddinLudoActivity.setPointsAmount(activity, 0.0);
        // size() is read again on each pass; the replacement below removes and reinserts at one
        // index, so the size and the other entries' order stay the same.
        for (int i = 0; i < NrNuruddinLudoActivity.getDataList(activity).size(); i += 1) {
            // Every entry must carry a "Match Key" value; a missing one makes toString throw a
            // NullPointerException and aborts the update.
            String sKeyValue = NrNuruddinLudoActivity.getDataList(activity).get((int) NrNuruddinLudoActivity.getPosition(activity)).get("Match Key").toString();
            if (sKey.equals(sKeyValue)) {
                // Example: with keys [k1, k2, k3] and k2 changed, the scan matches at index 1,
                // removes the old map and inserts the new one there, giving [k1, k2', k3].
                NrNuruddinLudoActivity.getDataList(activity).remove((int) NrNuruddinLudoActivity.getPosition(activity));
                NrNuruddinLudoActivity.getDataList(activity).add((int) NrNuruddinLudoActivity.getPosition(activity), hashMapValue);
            }
            // Advances the index by storing getPosition plus one through setPointsAmount, as a
            // double that is cast back to int on each read.
            NrNuruddinLudoActivity.setPointsAmount(activity, NrNuruddinLudoActivity.getPosition(activity) + 1.0);
        }
        NrNuruddinLudoActivity.getListView(activity).setAdapter(new LudoMatchListAdapter(activity, NrNuruddinLudoActivity.getDataList(activity)));
        ((BaseAdapter) NrNuruddinLudoActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
        NrNuruddinLudoActivity.getCardView(activity).setAdapter(new MatchCardAdapter(activity, NrNuruddinLudoActivity.getDataList(activity)));
        ((BaseAdapter) NrNuruddinLudoActivity.getCardView(activity).getAdapter()).notifyDataSetChanged();
        NrNuruddinLudoActivity.getItemView(activity).setAdapter(new MatchItemAdapter(activity, NrNuruddinLudoActivity.getDataList(activity)));
        ((BaseAdapter) NrNuruddinLudoActivity.getItemView(activity).getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        // The removed child is decoded with a MatchRoomTypeToken built on this listener; only its
        // key is used for the match.
        MatchRoomTypeToken matchRemovedIndicator = new MatchRoomTypeToken(this);
        String sKey = snapshot.getKey();
        HashMap<String, Object> hashMapValue = snapshot.getValue(matchRemovedIndicator);
        NrNuruddinLudoActivity.setPointsAmount(activity, 0.0);
        // Removal shrinks the list, and the size check sees the new length on the next pass.
        // Example: for [k1, k2, k3] with k2 removed, index 0 misses, index 1 matches and leaves
        // [k1, k3], the index becomes 2, and the loop ends because 2 is not below 2.
        for (int i = 0; i < NrNuruddinLudoActivity.getDataList(activity).size(); i += 1) {
            String sKeyValue = NrNuruddinLudoActivity.getDataList(activity).get((int) NrNuruddinLudoActivity.getPosition(activity)).get("Match Key").toString();
            if (sKey.equals(sKeyValue)) {
                NrNuruddinLudoActivity.getDataList(activity).remove((int) NrNuruddinLudoActivity.getPosition(activity));
            }
            NrNuruddinLudoActivity.setPointsAmount(activity, NrNuruddinLudoActivity.getPosition(activity) + 1.0);
        }
        // The views are rebuilt after the scan even when no entry matched the key.
        NrNuruddinLudoActivity.getListView(activity).setAdapter(new LudoMatchListAdapter(activity, NrNuruddinLudoActivity.getDataList(activity)));
        ((BaseAdapter) NrNuruddinLudoActivity.getListView(activity).getAdapter()).notifyDataSetChanged();
        NrNuruddinLudoActivity.getCardView(activity).setAdapter(new MatchCardAdapter(activity, NrNuruddinLudoActivity.getDataList(activity)));
        ((BaseAdapter) NrNuruddinLudoActivity.getCardView(activity).getAdapter()).notifyDataSetChanged();
        NrNuruddinLudoActivity.getItemView(activity).setAdapter(new MatchItemAdapter(activity, NrNuruddinLudoActivity.getDataList(activity)));
        ((BaseAdapter) NrNuruddinLudoActivity.getItemView(activity).getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
        // Shows the database error text as a toast through the activity's application context.
        AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
    }
}
