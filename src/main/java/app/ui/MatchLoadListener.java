/*
 * Rebuilds the home activity's match list from a one-shot database snapshot and counts the entries
 * whose "Position" is "Match" under four match types. It then stores a "True"/"False" flag for
 * each type in the activity's preferences and sets a count label for each type. The list and every
 * counter live on the activity and are read and written through its static accessors. The balance
 * counter is reused as the list index, so it must be reset before the loop. After all four flags
 * are committed, the flag step is handed to HomeMatchCounter.putSectionFlags.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class MatchLoadListener implements ValueEventListener {
    final HomeChildListener owner;

MatchLoadListener(HomeChildListener ui){this.owner=ui;}

@Override
public void onDataChange(DataSnapshot dataSnapshot) {
        // A fresh list replaces the previous one, so repeated loads do not pile up entries from
        // earlier snapshots.
        NrNuruddinHomeActivity.setMatchList(owner.activity, new ArrayList<HashMap<String, Object>>());
        try {
            // The indicator subclass carries the generic map type, which lets getValue return each
            // child as a HashMap.
            GenericTypeIndicator<HashMap<String, Object>> _ind = new SnapshotMapIndicator(this);
            for (DataSnapshot _data : dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                NrNuruddinHomeActivity.getMatchList(owner.activity).add(_map);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        // This counter is the loop's list index, so it has to start at 0. A value left over from
        // an earlier load would index past the end of the new list.
        NrNuruddinHomeActivity.setBalance(owner.activity, (double)(0));
        NrNuruddinHomeActivity.setClassicCount(owner.activity, (double)(0));
        NrNuruddinHomeActivity.setClashSquadCount(owner.activity, (double)(0));
        NrNuruddinHomeActivity.setClassicTournamentCount(owner.activity, (double)(0));
        NrNuruddinHomeActivity.setClashSquadTournamentCount(owner.activity, (double)(0));
        // the activity's counter read by getBalance serves as the list index while counting match types
        for(int _repeat535 = 0; _repeat535 < (int)(NrNuruddinHomeActivity.getMatchList(owner.activity).size()); _repeat535++) {
            // An entry missing "Position" or "Match Type", or whose Position is not "Match", is
            // skipped without being counted. For example, [Match/Classic, Result/Classic,
            // Match/Clash Squad] gives Classic 1, Clash Squad 1 and both tournament counts 0.
            if (NrNuruddinHomeActivity.getMatchList(owner.activity).get((int)NrNuruddinHomeActivity.getBalance(owner.activity)).containsKey("Position")) {
                if (NrNuruddinHomeActivity.getMatchList(owner.activity).get((int)NrNuruddinHomeActivity.getBalance(owner.activity)).get("Position").toString().equals("Match")) {
                    if (NrNuruddinHomeActivity.getMatchList(owner.activity).get((int)NrNuruddinHomeActivity.getBalance(owner.activity)).containsKey("Match Type")) {
                        // Comparisons are exact and case-sensitive; a type matching none of the
                        // four strings is counted nowhere.
                        if (NrNuruddinHomeActivity.getMatchList(owner.activity).get((int)NrNuruddinHomeActivity.getBalance(owner.activity)).get("Match Type").toString().equals("Classic")) {
                            NrNuruddinHomeActivity.setClassicCount(owner.activity, (double)(NrNuruddinHomeActivity.getClassicCount(owner.activity) + 1));
                        }
                        if (NrNuruddinHomeActivity.getMatchList(owner.activity).get((int)NrNuruddinHomeActivity.getBalance(owner.activity)).get("Match Type").toString().equals("Clash Squad")) {
                            NrNuruddinHomeActivity.setClashSquadCount(owner.activity, (double)(NrNuruddinHomeActivity.getClashSquadCount(owner.activity) + 1));
                        }
                        if (NrNuruddinHomeActivity.getMatchList(owner.activity).get((int)NrNuruddinHomeActivity.getBalance(owner.activity)).get("Match Type").toString().equals("Classic Tournament")) {
                            NrNuruddinHomeActivity.setClassicTournamentCount(owner.activity, (double)(NrNuruddinHomeActivity.getClassicTournamentCount(owner.activity) + 1));
                        }
                        if (NrNuruddinHomeActivity.getMatchList(owner.activity).get((int)NrNuruddinHomeActivity.getBalance(owner.activity)).get("Match Type").toString().equals("Clash Squad Tournament")) {
                            NrNuruddinHomeActivity.setClashSquadTournamentCount(owner.activity, (double)(NrNuruddinHomeActivity.getClashSquadTournamentCount(owner.activity) + 1));
                        }
                    }
                }
            }
            // The index advances at the end of every pass, whichever branch ran, so it stays equal
            // to _repeat535.
            NrNuruddinHomeActivity.setBalance(owner.activity, (double)(NrNuruddinHomeActivity.getBalance(owner.activity) + 1));
        }
        // "CS" and its label follow the Clash Squad count, and "BR" follows the Classic count.
        // commit() writes each flag synchronously before the next step.
        if (NrNuruddinHomeActivity.getClashSquadCount(owner.activity) == 0) {
            NrNuruddinHomeActivity.getPrefs(owner.activity).edit().putString("CS", "False").commit();
            NrNuruddinHomeActivity.getCsText(owner.activity).setText("No Matches Found");
        }
        else {
            NrNuruddinHomeActivity.getPrefs(owner.activity).edit().putString("CS", "True").commit();
            // The count is cast to long so the label reads "3 Matches Found" rather than "3.0
            // Matches Found".
            NrNuruddinHomeActivity.getCsText(owner.activity).setText(String.valueOf((long)(NrNuruddinHomeActivity.getClashSquadCount(owner.activity))).concat(" Matches Found"));
        }
        if (NrNuruddinHomeActivity.getClassicCount(owner.activity) == 0) {
            NrNuruddinHomeActivity.getPrefs(owner.activity).edit().putString("BR", "False").commit();
            NrNuruddinHomeActivity.getBrText(owner.activity).setText("No Matches Found");
        }
        else {
            NrNuruddinHomeActivity.getPrefs(owner.activity).edit().putString("BR", "True").commit();
            NrNuruddinHomeActivity.getBrText(owner.activity).setText(String.valueOf((long)(NrNuruddinHomeActivity.getClassicCount(owner.activity))).concat(" Matches Found"));
        }
        if (NrNuruddinHomeActivity.getClashSquadTournamentCount(owner.activity) == 0) {
            NrNuruddinHomeActivity.getPrefs(owner.activity).edit().putString("CS TOURNAMENT", "False").commit();
            NrNuruddinHomeActivity.getCsTournamentText(owner.activity).setText("No Matches Found");
        }
        else {
            NrNuruddinHomeActivity.getPrefs(owner.activity).edit().putString("CS TOURNAMENT", "True").commit();
            NrNuruddinHomeActivity.getCsTournamentText(owner.activity).setText(String.valueOf((long)(NrNuruddinHomeActivity.getClashSquadTournamentCount(owner.activity))).concat(" Matches Found"));
        }
        if (NrNuruddinHomeActivity.getClassicTournamentCount(owner.activity) == 0) {
            NrNuruddinHomeActivity.getPrefs(owner.activity).edit().putString("BR TOURNAMENT", "False").commit();
            NrNuruddinHomeActivity.getBrTournamentText(owner.activity).setText("No Matches Found");
        }
        else {
            NrNuruddinHomeActivity.getPrefs(owner.activity).edit().putString("BR TOURNAMENT", "True").commit();
            NrNuruddinHomeActivity.getBrTournamentText(owner.activity).setText(String.valueOf((long)(NrNuruddinHomeActivity.getClassicTournamentCount(owner.activity))).concat(" Matches Found"));
        }
        // This runs only after all four flags have been committed.
        HomeMatchCounter.putSectionFlags(owner.activity);
}

@Override
public void onCancelled(DatabaseError databaseError) {
}
}
