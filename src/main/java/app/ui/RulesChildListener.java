/*
 * Watches Firebase child events and shows the rules text for the current game in the details
 * activity's rules view. Each add, change or remove event decodes the child into a HashMap<String,
 * Object> and reacts only to the "XeRoX_Rules" child. The activity's "Rules" intent extra chooses
 * which map entry is shown. Moves are ignored, and a cancelled listen is reported as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class RulesChildListener implements ChildEventListener {
    final NrNuruddinDetailsActivity detailsActivity;

    public RulesChildListener(NrNuruddinDetailsActivity activity) {
        this.detailsActivity = activity;
    }

    /**
     * Fires once for each existing child when listening starts, then again for each child added
     * later. This is what fills the rules view the first time.
     */
    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        ChildAddedTypeToken typeToken = new ChildAddedTypeToken(this);
        String key = snapshot.getKey();
        HashMap value = snapshot.getValue(typeToken);
        // Any other child key is skipped, so other data under the same parent never touches the
        // rules view.
        if (key.equals("XeRoX_Rules")) {
            // The activity must have been started with a "Rules" extra, because equals is called
            // on it directly. "Br" selects "Br Rules", "Ludo" selects "Ludo Rules" and any other
            // value selects "Cs Rules". For example, "Ludo" with {"Ludo Rules": "No teaming"}
            // shows "No teaming".
            if (this.detailsActivity.getIntent().getStringExtra("Rules").equals("Br")) {
                // If the selected entry is missing, the view keeps the text it had before.
                if (value.containsKey("Br Rules")) {
                    NrNuruddinDetailsActivity.getRulesView(this.detailsActivity).setText(value.get("Br Rules").toString());
                }
            } else if (this.detailsActivity.getIntent().getStringExtra("Rules").equals("Ludo")) {
                if (value.containsKey("Ludo Rules")) {
                    NrNuruddinDetailsActivity.getRulesView(this.detailsActivity).setText(value.get("Ludo Rules").toString());
                }
            } else if (value.containsKey("Cs Rules")) {
                NrNuruddinDetailsActivity.getRulesView(this.detailsActivity).setText(value.get("Cs Rules").toString());
            }
        }

    }

    /**
     * Runs the same selection as onChildAdded, so edits to the stored rules appear in the open
     * activity without reloading it.
     */
    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        ChildChangedTypeToken typeToken = new ChildChangedTypeToken(this);
        String key = snapshot.getKey();
        HashMap value = snapshot.getValue(typeToken);
        if (key.equals("XeRoX_Rules")) {
            if (this.detailsActivity.getIntent().getStringExtra("Rules").equals("Br")) {
                if (value.containsKey("Br Rules")) {
                    NrNuruddinDetailsActivity.getRulesView(this.detailsActivity).setText(value.get("Br Rules").toString());
                }
            } else if (this.detailsActivity.getIntent().getStringExtra("Rules").equals("Ludo")) {
                if (value.containsKey("Ludo Rules")) {
                    NrNuruddinDetailsActivity.getRulesView(this.detailsActivity).setText(value.get("Ludo Rules").toString());
                }
            } else if (value.containsKey("Cs Rules")) {
                NrNuruddinDetailsActivity.getRulesView(this.detailsActivity).setText(value.get("Cs Rules").toString());
            }
        }

    }

    /**
     * Uses the same selection on the removed child's final value, so the view is set to that value
     * again and is not cleared.
     */
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        ChildRemovedTypeToken typeToken = new ChildRemovedTypeToken(this);
        String key = snapshot.getKey();
        HashMap value = snapshot.getValue(typeToken);
        if (key.equals("XeRoX_Rules")) {
            if (this.detailsActivity.getIntent().getStringExtra("Rules").equals("Br")) {
                if (value.containsKey("Br Rules")) {
                    NrNuruddinDetailsActivity.getRulesView(this.detailsActivity).setText(value.get("Br Rules").toString());
                }
            } else if (this.detailsActivity.getIntent().getStringExtra("Rules").equals("Ludo")) {
                if (value.containsKey("Ludo Rules")) {
                    NrNuruddinDetailsActivity.getRulesView(this.detailsActivity).setText(value.get("Ludo Rules").toString());
                }
            } else if (value.containsKey("Cs Rules")) {
                NrNuruddinDetailsActivity.getRulesView(this.detailsActivity).setText(value.get("Cs Rules").toString());
            }
        }

    }

    /**
     * Child order does not affect which text is shown, so moves need no handling.
     */
    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    /**
     * Called when the listen is rejected or stops with an error. The error message is shown to the
     * user as a toast through AppUtils.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
        AppUtils.showToast(detailsActivity.getApplicationContext(), error.getMessage());
    }
}
