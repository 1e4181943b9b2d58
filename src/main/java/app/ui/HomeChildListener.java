/*
 * Keeps the home screen's notice list in step with a database location. On each child add, change
 * or removal it reads the child as a String-to-Object map and inserts it at the front of the
 * activity's notice list. It then starts two one-shot reads of the activity's match query, and
 * their listeners handle the results. Moves are ignored, and a cancelled listener reports its
 * error as a toast.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class HomeChildListener implements ChildEventListener {

    /**
     * Activity whose notice list and match query every callback reaches through static accessors;
     * it is fixed at construction.
     */
    final NrNuruddinHomeActivity activity;

    public HomeChildListener (NrNuruddinHomeActivity activity){this.activity=activity;}

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
        final MatchRecordType typeIndicator = new MatchRecordType(this);
        snapshot.getKey();
        HashMap<String, Object> MapResult = snapshot.getValue(typeIndicator);
        // Index 0 puts the newest event first, and earlier entries shift down one position.
        NrNuruddinHomeActivity.getNoticeList(activity).add(0 , MapResult);
        // Single-value listeners fire once and then detach, so each event triggers a fresh read of
        // the match query instead of adding a standing listener.
        NrNuruddinHomeActivity.getMatchQuery(activity).addListenerForSingleValueEvent(new ListLoadListener(this));
        NrNuruddinHomeActivity.getMatchQuery(activity).addListenerForSingleValueEvent(new MatchListener(this));
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
        final MatchTypeIndicator typeIndicator = new MatchTypeIndicator(this);
        snapshot.getKey();
        HashMap<String, Object> MapResult = snapshot.getValue(typeIndicator);
        NrNuruddinHomeActivity.getNoticeList(activity).add(0 , MapResult);
        NrNuruddinHomeActivity.getMatchQuery(activity).addListenerForSingleValueEvent(new ListLoadListener2(this));
        NrNuruddinHomeActivity.getMatchQuery(activity).addListenerForSingleValueEvent(new MatchLoadListener(this));
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        final MapTypeToken2 typeIndicator = new MapTypeToken2 (this);
        snapshot.getKey();
        HashMap<String, Object> MapResult = snapshot.getValue(typeIndicator);
        NrNuruddinHomeActivity.getNoticeList(activity).add(0 , MapResult);
        NrNuruddinHomeActivity.getMatchQuery(activity).addListenerForSingleValueEvent(new HomeListLoader(this));
        NrNuruddinHomeActivity.getMatchQuery(activity).addListenerForSingleValueEvent(new HomeMatchCounter(this));
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        error.getCode();
        error.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
    }
}
