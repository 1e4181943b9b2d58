/*
 * Handles a one-time read of the join screen's data. It rebuilds the activity's player list from
 * every child snapshot. It then counts the entries for the current match that are marked as
 * joined, and stores the count in the activity's player position value. All of this state goes
 * through the activity's static accessors, so it is shared with the rest of that screen.
 */
package app.ui;

import com.midalix.use.NrNuruddinJoinActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

class JoinValueListener implements ValueEventListener {

    final JoinChildListener listener;

    JoinValueListener(JoinChildListener joinChildListener) {
        this.listener = joinChildListener;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        int i;
        // The list is replaced before parsing. If a child fails to parse, the list keeps only the
        // children read before the exception.
        NrNuruddinJoinActivity.setPlayerList(this.listener.activity, new ArrayList<>());
        try {
            GenericTypeIndicator<HashMap<String, Object>> MatchListTypeIndicator = new MatchRecordType2(this);
            Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
            while (it.hasNext()) {
                HashMap<String, Object> snapshotValue = it.next().getValue(MatchListTypeIndicator);
                NrNuruddinJoinActivity.getPlayerList(this.listener.activity).add(snapshotValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reset to zero because every read recounts the whole list; the value is a double and
        // grows by 1.0.
        NrNuruddinJoinActivity.setPlayerPosition(this.listener.activity, 0.0d);
        // Count the entries that joined the match passed in the intent
        for (i = 0; i < NrNuruddinJoinActivity.getPlayerList(this.listener.activity).size(); i++) {
            // The "Match" extra picks the key: "FreeFire" compares against the "Match Key" extra,
            // and any other value against "Ludo Key". Example: with Match="Ludo" and Ludo
            // Key="k1", the entry {Match Key:"k1", Join:"True"} adds one, while an entry without
            // "Join" adds nothing.
            if (((HashMap) NrNuruddinJoinActivity.getPlayerList(this.listener.activity).get(i)).containsKey("Match Key") && ((HashMap) NrNuruddinJoinActivity.getPlayerList(this.listener.activity).get(i)).get("Match Key").toString().equals(this.listener.activity.getIntent().getStringExtra(this.listener.activity.getIntent().getStringExtra("Match").equals("FreeFire") ? "Match Key" : "Ludo Key")) && ((HashMap) NrNuruddinJoinActivity.getPlayerList(this.listener.activity).get(i)).containsKey("Join") && ((HashMap) NrNuruddinJoinActivity.getPlayerList(this.listener.activity).get(i)).get("Join").toString().equals("True")) {
                NrNuruddinJoinActivity nrNuruddinJoinActivity = this.listener.activity;
                NrNuruddinJoinActivity.setPlayerPosition(nrNuruddinJoinActivity, NrNuruddinJoinActivity.getPlayerPosition(nrNuruddinJoinActivity) + 1.0d);
            }
            // The loop index i walks the list; the entry size chosen on the screen is left alone.
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
