/*
 * Counts the available Free Fire matches by type after one read and publishes the result twice: as
 * "True"/"False" preference flags under CS, BR, CS TOURNAMENT and BR TOURNAMENT, and as label
 * text. The activity's match list is rebuilt first. Then the counters, all stored on the activity
 * with balance reused as the loop index, are reset and filled. Flags and labels are written next,
 * and putSectionFlags then derives the ongoing and result flags from the same list.
 */
package app.ui;

import android.content.SharedPreferences;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Rebuilds the match list from one read and counts the open matches of each Free Fire type. For each
 * type it stores a "True"/"False" flag in preferences and sets the label text; the Ludo cards follow
 * "XeRoX_Ludo" instead (LudoMatchCounter).
 */
class HomeMatchCounter implements ValueEventListener {
    final HomeChildListener homeChild;

    HomeMatchCounter(HomeChildListener homeChildListener) {
        homeChild = homeChildListener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The list is replaced rather than cleared, so each read starts from an empty list.
        NrNuruddinHomeActivity.setMatchList(homeChild.activity, new ArrayList<>());
        // A child that fails to convert ends the loop, and the children after it are missing from
        // every count.
        try {
            ItemTypeIndicator typeIndicator = new ItemTypeIndicator(this);
            for (DataSnapshot data : snapshot.getChildren()) {
                HashMap<String, Object> entry = data.getValue(typeIndicator);
                NrNuruddinHomeActivity.getMatchList(homeChild.activity).add(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // balance serves as the list index in the loop below; it and counter start at 0 and rise
        // by 1 together, so both address the same entry.
        NrNuruddinHomeActivity.setBalance(homeChild.activity, 0.0);
        // The four counters live on the activity, so they are reset here to keep totals from the
        // previous read out of this one.
        NrNuruddinHomeActivity.setClassicCount(homeChild.activity, 0.0);
        NrNuruddinHomeActivity.setClashSquadCount(homeChild.activity, 0.0);
        NrNuruddinHomeActivity.setClassicTournamentCount(homeChild.activity, 0.0);
        NrNuruddinHomeActivity.setClashSquadTournamentCount(homeChild.activity, 0.0);
        for (int counter = 0; counter < NrNuruddinHomeActivity.getMatchList(homeChild.activity).size(); ++counter) {
            // Only entries whose "Position" is exactly "Match" and that have a "Match Type" are
            // counted. "Ongoing" and "Result" entries are handled in putSectionFlags.
            if (NrNuruddinHomeActivity.getMatchList(homeChild.activity).get((int) NrNuruddinHomeActivity.getBalance(homeChild.activity)).containsKey("Position") && NrNuruddinHomeActivity.getMatchList(homeChild.activity).get((int) NrNuruddinHomeActivity.getBalance(homeChild.activity)).get("Position").toString().equals("Match") && NrNuruddinHomeActivity.getMatchList(homeChild.activity).get((int) NrNuruddinHomeActivity.getBalance(homeChild.activity)).containsKey("Match Type")) {
                // Comparisons are exact and case-sensitive. Since the four strings differ, an item
                // adds to at most one count, and an unknown type adds to none.
                if (NrNuruddinHomeActivity.getMatchList(homeChild.activity).get((int) NrNuruddinHomeActivity.getBalance(homeChild.activity)).get("Match Type").toString().equals("Classic")) {
                    NrNuruddinHomeActivity.setClassicCount(homeChild.activity, NrNuruddinHomeActivity.getClassicCount(homeChild.activity) + 1.0);
                }
                if (NrNuruddinHomeActivity.getMatchList(homeChild.activity).get((int) NrNuruddinHomeActivity.getBalance(homeChild.activity)).get("Match Type").toString().equals("Clash Squad")) {
                    NrNuruddinHomeActivity.setClashSquadCount(homeChild.activity, NrNuruddinHomeActivity.getClashSquadCount(homeChild.activity) + 1.0);
                }
                if (NrNuruddinHomeActivity.getMatchList(homeChild.activity).get((int) NrNuruddinHomeActivity.getBalance(homeChild.activity)).get("Match Type").toString().equals("Classic Tournament")) {
                    NrNuruddinHomeActivity.setClassicTournamentCount(homeChild.activity, NrNuruddinHomeActivity.getClassicTournamentCount(homeChild.activity) + 1.0);
                }
                if (NrNuruddinHomeActivity.getMatchList(homeChild.activity).get((int) NrNuruddinHomeActivity.getBalance(homeChild.activity)).get("Match Type").toString().equals("Clash Squad Tournament")) {
                    NrNuruddinHomeActivity.setClashSquadTournamentCount(homeChild.activity, NrNuruddinHomeActivity.getClashSquadTournamentCount(homeChild.activity) + 1.0);
                }
            }
            NrNuruddinHomeActivity.setBalance(homeChild.activity, NrNuruddinHomeActivity.getBalance(homeChild.activity) + 1.0);
        }
        // Clash Squad maps to key CS and Classic to BR. A count of 0 stores "False" and "No
        // Matches Found"; otherwise the double is cast to long, so 3.0 shows "3 Matches Found".
        if (NrNuruddinHomeActivity.getClashSquadCount(homeChild.activity) == 0.0) {
            // commit writes synchronously, so the flag is stored before the label changes.
            NrNuruddinHomeActivity.getPrefs(homeChild.activity).edit().putString("CS", "False").commit();
            NrNuruddinHomeActivity.getCsText(homeChild.activity).setText("No Matches Found");
        } else {
            NrNuruddinHomeActivity.getPrefs(homeChild.activity).edit().putString("CS", "True").commit();
            NrNuruddinHomeActivity.getCsText(homeChild.activity).setText(String.valueOf((long) NrNuruddinHomeActivity.getClashSquadCount(homeChild.activity)).concat(" Matches Found"));
        }
        if (NrNuruddinHomeActivity.getClassicCount(homeChild.activity) == 0.0) {
            NrNuruddinHomeActivity.getPrefs(homeChild.activity).edit().putString("BR", "False").commit();
            NrNuruddinHomeActivity.getBrText(homeChild.activity).setText("No Matches Found");
        } else {
            NrNuruddinHomeActivity.getPrefs(homeChild.activity).edit().putString("BR", "True").commit();
            NrNuruddinHomeActivity.getBrText(homeChild.activity).setText(String.valueOf((long) NrNuruddinHomeActivity.getClassicCount(homeChild.activity)).concat(" Matches Found"));
        }
        // Tournament counts follow the same rule under keys CS TOURNAMENT and BR TOURNAMENT.
        if (NrNuruddinHomeActivity.getClashSquadTournamentCount(homeChild.activity) == 0.0) {
            NrNuruddinHomeActivity.getPrefs(homeChild.activity).edit().putString("CS TOURNAMENT", "False").commit();
            NrNuruddinHomeActivity.getCsTournamentText(homeChild.activity).setText("No Matches Found");
        } else {
            NrNuruddinHomeActivity.getPrefs(homeChild.activity).edit().putString("CS TOURNAMENT", "True").commit();
            NrNuruddinHomeActivity.getCsTournamentText(homeChild.activity).setText(String.valueOf((long) NrNuruddinHomeActivity.getClashSquadTournamentCount(homeChild.activity)).concat(" Matches Found"));
        }
        if (NrNuruddinHomeActivity.getClassicTournamentCount(homeChild.activity) == 0.0) {
            NrNuruddinHomeActivity.getPrefs(homeChild.activity).edit().putString("BR TOURNAMENT", "False").commit();
            NrNuruddinHomeActivity.getBrTournamentText(homeChild.activity).setText("No Matches Found");
        } else {
            NrNuruddinHomeActivity.getPrefs(homeChild.activity).edit().putString("BR TOURNAMENT", "True").commit();
            NrNuruddinHomeActivity.getBrTournamentText(homeChild.activity).setText(String.valueOf((long) NrNuruddinHomeActivity.getClassicTournamentCount(homeChild.activity)).concat(" Matches Found"));
        }
        // This runs last, after the match list is complete, because it scans that list.
        putSectionFlags(homeChild.activity);
    }

    /**
     * Stores the "<TYPE> ONGOING" and "<TYPE> RESULT" flags that the match list screen reads for its
     * LIVE and RESULT sections: "True" once the list holds a match of that type at Position "Ongoing"
     * or "Result", else "False".
     */
    static void putSectionFlags(NrNuruddinHomeActivity activity) {
        // One editor collects every flag, and all of them are stored together by the single commit
        // at the end.
        SharedPreferences.Editor flags = NrNuruddinHomeActivity.getPrefs(activity).edit();
        // Every known type is first reset to "False". The loop below only raises flags, so a type
        // with no ongoing or result entry loses a stale "True".
        for (String type : new String[]{"CLASH SQUAD", "CLASSIC", "CLASSIC TOURNAMENT", "CLASH SQUAD TOURNAMENT"}) {
            flags.putString(type.concat(" ONGOING"), "False").putString(type.concat(" RESULT"), "False");
        }
        for (HashMap<String, Object> match : NrNuruddinHomeActivity.getMatchList(activity)) {
            // Entries at Position "Match" are skipped here because they were counted above.
            if (match.containsKey("Match Type") && match.containsKey("Position") && (match.get("Position").toString().equals("Ongoing") || match.get("Position").toString().equals("Result"))) {
                // The key is the uppercased type and position joined by a space, so "Clash Squad"
                // at "Ongoing" gives "CLASH SQUAD ONGOING". Locale.ROOT keeps the uppercasing the
                // same on every device locale. A type outside the four above writes a key that was
                // never reset.
                flags.putString(match.get("Match Type").toString().toUpperCase(Locale.ROOT).concat(" ").concat(match.get("Position").toString().toUpperCase(Locale.ROOT)), "True");
            }
        }
        flags.commit();
    }

    /**
     * Read errors are ignored, and counts, flags and labels keep their last values.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
