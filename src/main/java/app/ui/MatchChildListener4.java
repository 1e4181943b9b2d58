/*
 * Keeps the Free Fire activity's shared match list in step with a database location and rebuilds
 * the activity's three list views after each event. Each child is read as a string-keyed map, and
 * entries are matched to children by comparing the child key with the entry's "Match Key" value,
 * so that field must hold the child's key. Added children go to the front, changed ones are
 * replaced where they stand and removed ones are dropped. The activity's current-index value
 * serves as the loop cursor, and these callbacks overwrite it.
 */
package app.ui;

import android.widget.BaseAdapter;

import com.midalix.use.NrNuruddinFreefireActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class MatchChildListener4 implements ChildEventListener {

	
	final NrNuruddinFreefireActivity activity;
			 	public MatchChildListener4 (NrNuruddinFreefireActivity _act){ activity = _act; }
        @Override
        public void onChildAdded(DataSnapshot _param1, String _param2) {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
            final String _childKey = _param1.getKey();
            final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            // Inserting at index 0 puts the newest child first: with children A then B arriving,
            // the list reads B, A.
            NrNuruddinFreefireActivity.getMatches(activity).add((int)0, _childValue);
            // A fresh adapter is built over the same shared list for each of the three views, so
            // all three show the same data; the notifyDataSetChanged call that follows asks the
            // new adapter to redraw.
            NrNuruddinFreefireActivity.getMatchRecycler(activity).setAdapter(new FreefireMatchListAdapter(activity, NrNuruddinFreefireActivity.getMatches(activity)));
            ((BaseAdapter)NrNuruddinFreefireActivity.getMatchRecycler(activity).getAdapter()).notifyDataSetChanged();
            NrNuruddinFreefireActivity.getRowRecycler(activity).setAdapter(new FreefireRowAdapter(activity, NrNuruddinFreefireActivity.getMatches(activity)));
            ((BaseAdapter)NrNuruddinFreefireActivity.getRowRecycler(activity).getAdapter()).notifyDataSetChanged();
            NrNuruddinFreefireActivity.getCardRecycler(activity).setAdapter(new FreefireCardAdapter(activity, NrNuruddinFreefireActivity.getMatches(activity)));
            ((BaseAdapter)NrNuruddinFreefireActivity.getCardRecycler(activity).getAdapter()).notifyDataSetChanged();
        }

        @Override
        public void onChildChanged(DataSnapshot _param1, String _param2) {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
            final String _childKey = _param1.getKey();
            final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            // The shared current index starts at 0 and rises with the loop counter, so it names
            // the entry being checked on each pass.
            NrNuruddinFreefireActivity.setCurrentValue(activity, 0);
            for(int _repeat20 = 0; _repeat20 < (int)(NrNuruddinFreefireActivity.getMatches(activity).size()); _repeat20++) {
                if (_childKey.equals(NrNuruddinFreefireActivity.getMatches(activity).get((int)NrNuruddinFreefireActivity.getCurrentIndex(activity)).get("Match Key").toString())) {
                    // Removing and then inserting at the same index swaps in the new value without
                    // moving the entry: for a match at index 2 of five entries, the list stays
                    // five long and the new map sits at index 2.
                    NrNuruddinFreefireActivity.getMatches(activity).remove((int)(NrNuruddinFreefireActivity.getCurrentIndex(activity)));
                    NrNuruddinFreefireActivity.getMatches(activity).add((int)(NrNuruddinFreefireActivity.getCurrentIndex(activity)), _childValue);
                }
                NrNuruddinFreefireActivity.setCurrentValue(activity, NrNuruddinFreefireActivity.getCurrentIndex(activity) + 1);
            }
            // The views are rebuilt even when no entry matched the key.
            NrNuruddinFreefireActivity.getMatchRecycler(activity).setAdapter(new FreefireMatchListAdapter(activity, NrNuruddinFreefireActivity.getMatches(activity)));
            ((BaseAdapter)NrNuruddinFreefireActivity.getMatchRecycler(activity).getAdapter()).notifyDataSetChanged();
            NrNuruddinFreefireActivity.getRowRecycler(activity).setAdapter(new FreefireRowAdapter(activity, NrNuruddinFreefireActivity.getMatches(activity)));
            ((BaseAdapter)NrNuruddinFreefireActivity.getRowRecycler(activity).getAdapter()).notifyDataSetChanged();
            NrNuruddinFreefireActivity.getCardRecycler(activity).setAdapter(new FreefireCardAdapter(activity, NrNuruddinFreefireActivity.getMatches(activity)));
            ((BaseAdapter)NrNuruddinFreefireActivity.getCardRecycler(activity).getAdapter()).notifyDataSetChanged();
        }

        @Override
        public void onChildRemoved(DataSnapshot _param1) {
            GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
            final String _childKey = _param1.getKey();
            final HashMap<String, Object> _childValue = _param1.getValue(_ind);
            NrNuruddinFreefireActivity.setCurrentValue(activity, 0);
            for(int _repeat20 = 0; _repeat20 < (int)(NrNuruddinFreefireActivity.getMatches(activity).size()); _repeat20++) {
                // The size is read again on each pass, so after a removal the loop runs one pass
                // fewer.
                if (_childKey.equals(NrNuruddinFreefireActivity.getMatches(activity).get((int)NrNuruddinFreefireActivity.getCurrentIndex(activity)).get("Match Key").toString())) {
                    NrNuruddinFreefireActivity.getMatches(activity).remove((int)(NrNuruddinFreefireActivity.getCurrentIndex(activity)));
                }
                NrNuruddinFreefireActivity.setCurrentValue(activity, NrNuruddinFreefireActivity.getCurrentIndex(activity) + 1);
            }
            NrNuruddinFreefireActivity.getMatchRecycler(activity).setAdapter(new FreefireMatchListAdapter(activity, NrNuruddinFreefireActivity.getMatches(activity)));
            ((BaseAdapter)NrNuruddinFreefireActivity.getMatchRecycler(activity).getAdapter()).notifyDataSetChanged();
            NrNuruddinFreefireActivity.getRowRecycler(activity).setAdapter(new FreefireRowAdapter(activity, NrNuruddinFreefireActivity.getMatches(activity)));
            ((BaseAdapter)NrNuruddinFreefireActivity.getRowRecycler(activity).getAdapter()).notifyDataSetChanged();
            NrNuruddinFreefireActivity.getCardRecycler(activity).setAdapter(new FreefireCardAdapter(activity, NrNuruddinFreefireActivity.getMatches(activity)));
            ((BaseAdapter)NrNuruddinFreefireActivity.getCardRecycler(activity).getAdapter()).notifyDataSetChanged();
        }

        @Override
        public void onChildMoved(DataSnapshot _param1, String _param2) {

        }

        @Override
        public void onCancelled(DatabaseError _param1) {
            final int _errorCode = _param1.getCode();
            final String _errorMessage = _param1.getMessage();
            // Read failures pass the database error message to AppUtils.showToast; the list and
            // views are left as they were.
            AppUtils.showToast(activity.getApplicationContext(), _errorMessage);

        }
    }
