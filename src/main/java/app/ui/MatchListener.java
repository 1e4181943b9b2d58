/*
 * Rebuilds the home screen's match summary each time the watched Firebase data changes. Each child
 * of the snapshot is read as a field map into the activity's match list, replacing the previous
 * list. Entries whose Position is "Match" are then tallied into four per-type counts held on the
 * activity. Each count sets a "True"/"False" preference flag and the text of one view.
 * HomeMatchCounter.putSectionFlags runs after all four flags are committed.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class MatchListener implements ValueEventListener {

    /**
     * Gives access to the activity whose list, counters, views and preferences this listener
     * updates.
     */
    final HomeChildListener homeChildListener;

    MatchListener(HomeChildListener homeChildListener) {
        this.homeChildListener = homeChildListener;
    }

    public void onDataChange(DataSnapshot dataSnapshot) {
        // A fresh list is installed first so entries from an earlier update never accumulate with
        // the new ones.
        NrNuruddinHomeActivity.setMatchList(homeChildListener.activity, new ArrayList<>());
        try {
            // The type indicator makes getValue return each child's fields as a String-to-Object
            // map rather than a POJO.
            GenericTypeIndicator<HashMap<String, Object>> _ind = new RoundedBackgroundIndicator4(this);
            for (DataSnapshot _data : dataSnapshot.getChildren()) {
                HashMap<String, Object> _map = _data.getValue(_ind);
                NrNuruddinHomeActivity.getMatchList(homeChildListener.activity).add(_map);
            }
        } catch (Exception e) {
            // A failure while reading stops loading, but children already added stay in the list
            // and are still counted below.
            e.printStackTrace();
        }
        // Balance serves as the list index in the loop below; it restarts at 0 and rises by one
        // per pass, so it matches i.
        NrNuruddinHomeActivity.setBalance(homeChildListener.activity, 0);
        // All four counts restart at zero, so an empty snapshot leaves every label at "No Matches
        // Found" and every flag at "False".
        NrNuruddinHomeActivity.setClassicCount(homeChildListener.activity, 0);
        NrNuruddinHomeActivity.setClashSquadCount(homeChildListener.activity, 0);
        NrNuruddinHomeActivity.setClassicTournamentCount(homeChildListener.activity, 0);
        NrNuruddinHomeActivity.setClashSquadTournamentCount(homeChildListener.activity, 0);
        for (int i = 0; i < NrNuruddinHomeActivity.getMatchList(homeChildListener.activity).size(); i++) {
            // Only maps with Position equal to "Match" are tallied; toString lets a non-string
            // value be compared by its text.
            if (NrNuruddinHomeActivity.getMatchList(homeChildListener.activity).get((int) (NrNuruddinHomeActivity.getBalance(homeChildListener.activity))).containsKey("Position") && NrNuruddinHomeActivity.getMatchList(homeChildListener.activity).get((int) (NrNuruddinHomeActivity.getBalance(homeChildListener.activity))).get("Position").toString().equals("Match")) {
                if (NrNuruddinHomeActivity.getMatchList(homeChildListener.activity).get((int) (NrNuruddinHomeActivity.getBalance(homeChildListener.activity))).containsKey("Match Type")) {
                    // A Match Type that equals none of the four names is counted nowhere.
                    if (NrNuruddinHomeActivity.getMatchList(homeChildListener.activity).get((int) (NrNuruddinHomeActivity.getBalance(homeChildListener.activity))).get("Match Type").toString().equals("Classic")) {
                        NrNuruddinHomeActivity.setClassicCount(homeChildListener.activity, NrNuruddinHomeActivity.getClassicCount(homeChildListener.activity) + 1);
                    }
                    if (NrNuruddinHomeActivity.getMatchList(homeChildListener.activity).get((int) (NrNuruddinHomeActivity.getBalance(homeChildListener.activity))).get("Match Type").toString().equals("Clash Squad")) {
                        NrNuruddinHomeActivity.setClashSquadCount(homeChildListener.activity, NrNuruddinHomeActivity.getClashSquadCount(homeChildListener.activity) + 1);
                    }
                    if (NrNuruddinHomeActivity.getMatchList(homeChildListener.activity).get((int) (NrNuruddinHomeActivity.getBalance(homeChildListener.activity))).get("Match Type").toString().equals("Classic Tournament")) {
                        NrNuruddinHomeActivity.setClassicTournamentCount(homeChildListener.activity, NrNuruddinHomeActivity.getClassicTournamentCount(homeChildListener.activity) + 1);
                    }
                    if (NrNuruddinHomeActivity.getMatchList(homeChildListener.activity).get((int) (NrNuruddinHomeActivity.getBalance(homeChildListener.activity))).get("Match Type").toString().equals("Clash Squad Tournament")) {
                        NrNuruddinHomeActivity.setClashSquadTournamentCount(homeChildListener.activity, NrNuruddinHomeActivity.getClashSquadTournamentCount(homeChildListener.activity) + 1);
                    }
                }
            }
            // The increment sits outside the checks so every entry, counted or skipped, moves the
            // index on. Example: children {Match, Classic}, {Match, Clash Squad}, {Result,
            // Classic} give Classic 1, Clash Squad 1, both tournaments 0.
            NrNuruddinHomeActivity.setBalance(homeChildListener.activity, NrNuruddinHomeActivity.getBalance(homeChildListener.activity) + 1);
        }
        // Clash Squad results go to the "CS" key and view; Classic results go to "BR" below, and
        // the tournaments to their "TOURNAMENT" keys.
        if (NrNuruddinHomeActivity.getClashSquadCount(homeChildListener.activity) == 0) {
            // commit writes the flag synchronously, so it is stored before putSectionFlags runs.
            NrNuruddinHomeActivity.getPreferences(homeChildListener.activity).edit().putString("CS", "False").commit();
            NrNuruddinHomeActivity.getClashSquadView(homeChildListener.activity).setText("No Matches Found");
        } else {
            NrNuruddinHomeActivity.getPreferences(homeChildListener.activity).edit().putString("CS", "True").commit();
            // The long cast keeps the label a whole number, for example a count of 3 gives "3
            // Matches Found".
            NrNuruddinHomeActivity.getClashSquadView(homeChildListener.activity).setText(String.valueOf((long) (NrNuruddinHomeActivity.getClashSquadCount(homeChildListener.activity))).concat(" Matches Found"));
        }
        if (NrNuruddinHomeActivity.getClassicCount(homeChildListener.activity) == 0) {
            NrNuruddinHomeActivity.getPreferences(homeChildListener.activity).edit().putString("BR", "False").commit();
            NrNuruddinHomeActivity.getBattleRoyaleView(homeChildListener.activity).setText("No Matches Found");
        } else {
            NrNuruddinHomeActivity.getPreferences(homeChildListener.activity).edit().putString("BR", "True").commit();
            // The Classic count drives the BattleRoyale view and the "BR" flag.
            NrNuruddinHomeActivity.getBattleRoyaleView(homeChildListener.activity).setText(String.valueOf((long) (NrNuruddinHomeActivity.getClassicCount(homeChildListener.activity))).concat(" Matches Found"));
        }
        if (NrNuruddinHomeActivity.getClashSquadTournamentCount(homeChildListener.activity) == 0) {
            NrNuruddinHomeActivity.getPreferences(homeChildListener.activity).edit().putString("CS TOURNAMENT", "False").commit();
            NrNuruddinHomeActivity.getClashSquadTournamentView(homeChildListener.activity).setText("No Matches Found");
        } else {
            NrNuruddinHomeActivity.getPreferences(homeChildListener.activity).edit().putString("CS TOURNAMENT", "True").commit();
            // The Clash Squad Tournament count drives the "CS TOURNAMENT" flag and its own view.
            NrNuruddinHomeActivity.getClashSquadTournamentView(homeChildListener.activity).setText(String.valueOf((long) (NrNuruddinHomeActivity.getClashSquadTournamentCount(homeChildListener.activity))).concat(" Matches Found"));
        }
        if (NrNuruddinHomeActivity.getClassicTournamentCount(homeChildListener.activity) == 0) {
            NrNuruddinHomeActivity.getPreferences(homeChildListener.activity).edit().putString("BR TOURNAMENT", "False").commit();
            NrNuruddinHomeActivity.getBattleRoyaleTournamentView(homeChildListener.activity).setText("No Matches Found");
        } else {
            NrNuruddinHomeActivity.getPreferences(homeChildListener.activity).edit().putString("BR TOURNAMENT", "True").commit();
            // The Classic Tournament count drives the "BR TOURNAMENT" flag and the BattleRoyale
            // tournament view.
            NrNuruddinHomeActivity.getBattleRoyaleTournamentView(homeChildListener.activity).setText(String.valueOf((long) (NrNuruddinHomeActivity.getClassicTournamentCount(homeChildListener.activity))).concat(" Matches Found"));
        }
        // Called last, after the list, counts, views and all four flags have been set.
        HomeMatchCounter.putSectionFlags(homeChildListener.activity);
    }

    /**
     * A cancelled read changes nothing; the list, labels and flags keep their last values.
     */
    public void onCancelled(DatabaseError databaseError) {
    }
}
