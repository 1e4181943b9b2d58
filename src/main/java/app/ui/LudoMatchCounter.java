/*
 * Each snapshot rebuilds both tallies from zero, so removed or closed matches drop out of the
 * totals. The tallies live on the home activity and are reached through its static getters and
 * setters, not kept in this listener. After the loop, each type's total decides both its saved
 * flag and its label text.
 */
package app.ui;

import com.midalix.use.NrNuruddinHomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

/**
 * Counts the open Regular Ludo and Grand Ludo matches under "XeRoX_Ludo" on every change there. For
 * each type it stores the "True"/"False" flag that the Ludo list reads and sets Home's card label.
 */
public class LudoMatchCounter implements ValueEventListener {
    final NrNuruddinHomeActivity activity;

    public LudoMatchCounter(NrNuruddinHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Resetting first matters: without it, each change would add onto the previous snapshot's
        // totals.
        NrNuruddinHomeActivity.setRegularLudoCount(activity, 0.0);
        NrNuruddinHomeActivity.setGrandLudoCount(activity, 0.0);
        for (DataSnapshot data : snapshot.getChildren()) {
            HashMap<String, Object> match = data.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {});
            // As on the Free Fire cards, only matches whose "Position" is "Match" are counted.
            if (match.containsKey("Position") && match.get("Position").toString().equals("Match") && match.containsKey("Match Type")) {
                // The two type checks are independent, so a match with any other type is passed
                // over.
                if (match.get("Match Type").toString().equals("Regular Ludo")) {
                    NrNuruddinHomeActivity.setRegularLudoCount(activity, NrNuruddinHomeActivity.getRegularLudoCount(activity) + 1.0);
                }
                if (match.get("Match Type").toString().equals("Grand Ludo")) {
                    NrNuruddinHomeActivity.setGrandLudoCount(activity, NrNuruddinHomeActivity.getGrandLudoCount(activity) + 1.0);
                }
            }
        }
        // Counts only grow by 1.0 from zero, so comparing exactly with 0.0 is reliable.
        if (NrNuruddinHomeActivity.getRegularLudoCount(activity) == 0.0) {
            // commit writes synchronously, so the flag is already stored when the label changes.
            NrNuruddinHomeActivity.getPrefs(activity).edit().putString("REGULAR LUDO", "False").commit();
            NrNuruddinHomeActivity.getRegularLudoText(activity).setText("No Matches Found");
        } else {
            NrNuruddinHomeActivity.getPrefs(activity).edit().putString("REGULAR LUDO", "True").commit();
            // The long cast drops the decimal, so a count of 3.0 shows "3 Matches Found".
            NrNuruddinHomeActivity.getRegularLudoText(activity).setText(String.valueOf((long) NrNuruddinHomeActivity.getRegularLudoCount(activity)).concat(" Matches Found"));
        }
        if (NrNuruddinHomeActivity.getGrandLudoCount(activity) == 0.0) {
            NrNuruddinHomeActivity.getPrefs(activity).edit().putString("GRAND LUDO", "False").commit();
            NrNuruddinHomeActivity.getGrandLudoText(activity).setText("No Matches Found");
        } else {
            NrNuruddinHomeActivity.getPrefs(activity).edit().putString("GRAND LUDO", "True").commit();
            NrNuruddinHomeActivity.getGrandLudoText(activity).setText(String.valueOf((long) NrNuruddinHomeActivity.getGrandLudoCount(activity)).concat(" Matches Found"));
        }
    }

    /**
     * A cancelled listen leaves the last counts, flags and labels unchanged.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
