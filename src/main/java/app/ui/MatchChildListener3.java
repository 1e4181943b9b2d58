/*
 * Watches child events on the details screen and answers each added, changed or removed child by
 * rereading the activity's whole database reference once, instead of applying that single child.
 * The intent's "Details" extra picks the reader: exactly "FreeFire" selects the Free Fire
 * listener, and any other value selects the other one. Each reader receives this listener so it
 * can reach the activity, which holds the shared list and counters.
 */
package app.ui;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class MatchChildListener3 implements ChildEventListener {
    final NrNuruddinDetailsActivity activity;

    public MatchChildListener3(NrNuruddinDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousKey) {
        MatchMapTypeToken2 typeToken = new MatchMapTypeToken2(this);
        String key = snapshot.getKey();
        HashMap<String, Object> userData = snapshot.getValue(typeToken);
        // One single-value read is started per child event, so a burst of events triggers as many
        // full reloads, each rebuilding the list from scratch.
        if (activity.getIntent().getStringExtra("Details").equals("FreeFire")) {
            NrNuruddinDetailsActivity.getDatabaseRef(activity).addListenerForSingleValueEvent(new DetailsFreeFireListener(this));
        } else {
            NrNuruddinDetailsActivity.getDatabaseRef(activity).addListenerForSingleValueEvent(new DetailsValueListener(this));
        }
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousKey) {
        HashMapTypeToken2 typeToken = new HashMapTypeToken2(this);
        String key = snapshot.getKey();
        HashMap<String, Object> userData = snapshot.getValue(typeToken);
        if (activity.getIntent().getStringExtra("Details").equals("FreeFire")) {
            // Changes use different reader classes than additions, though they reread the same
            // reference.
            NrNuruddinDetailsActivity.getDatabaseRef(activity).addListenerForSingleValueEvent(new MatchListListener2(this));
        } else {
            NrNuruddinDetailsActivity.getDatabaseRef(activity).addListenerForSingleValueEvent(new MatchLudoListener(this));
        }
    }

    /**
     * A removed child disappears only because the reread rebuilds the list without it.
     */
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        RecordTypeIndicator typeToken = new RecordTypeIndicator(this);
        String key = snapshot.getKey();
        HashMap<String, Object> userData = snapshot.getValue(typeToken);
        if (activity.getIntent().getStringExtra("Details").equals("FreeFire")) {
            NrNuruddinDetailsActivity.getDatabaseRef(activity).addListenerForSingleValueEvent(new DetailsDataListener(this));
        } else {
            NrNuruddinDetailsActivity.getDatabaseRef(activity).addListenerForSingleValueEvent(new LudoDataListener(this));
        }
    }

    /**
     * Moved children trigger no reread.
     */
    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousKey) {
    }

    /**
     * The error's message is shown, and the list keeps its last state.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), databaseError.getMessage());
    }
}
