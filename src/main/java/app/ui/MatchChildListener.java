/*
 * Keeps the result screen's header in step with one match in a Firebase child list. Each add,
 * change or remove event reads the child as a string-to-object map and, only when the child's key
 * equals the intent's "Ludo Key" extra, writes its title, time, prize, per-kill amount, entry fee
 * and entry type into NrNuruddinResultActivity. Moves are ignored, and a cancelled listener shows
 * the error message as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinResultActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class MatchChildListener implements ChildEventListener {
    final NrNuruddinResultActivity activity;
    public MatchChildListener(NrNuruddinResultActivity activity) { this.activity = activity; }
    @Override
    public void onChildAdded(DataSnapshot snapshot, String prev) {
        // The type token lets getValue return the child's fields as a HashMap; getValue throws
        // DatabaseException if the child's value is not a map, such as a bare string or number.
        GenericTypeIndicator<HashMap<String,Object>> t = new RankMapTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String,Object> record = snapshot.getValue(t);

        // The extra is read on every event, so only the match the activity was launched with is
        // shown; if the extra is absent, key.equals(null) is false and the header is left
        // untouched.
        String targetKey = activity.getIntent().getStringExtra("Ludo Key");
        if (key.equals(targetKey)) {
            // Every field is required: a record lacking any of these keys throws
            // NullPointerException at toString. Amounts get a "BDT" suffix, so a Total Prize of
            // 500 shows as "500BDT", and the time is prefixed with "Organized On : ".
            NrNuruddinResultActivity.getTitleView(activity).setText(record.get("Match Title").toString());
            NrNuruddinResultActivity.getTimeView(activity).setText("Organized On : ".concat(record.get("Match Time").toString()));
            NrNuruddinResultActivity.getPrizeView(activity).setText(record.get("Total Prize").toString().concat("BDT"));
            NrNuruddinResultActivity.getPerKillView(activity).setText(record.get("Per Kill").toString().concat("BDT"));
            NrNuruddinResultActivity.getEntryFeeView(activity).setText(record.get("Entry Fee").toString().concat("BDT"));
            // Entry Type goes through setLabel instead of a view getter, so that method decides
            // how the value is shown.
            NrNuruddinResultActivity.setLabel(activity, record.get("Entry Type").toString());
        }
    }
    @Override
    public void onChildChanged(DataSnapshot snapshot, String prev) {
        GenericTypeIndicator<HashMap<String,Object>> t = new MatchTypeToken2(this);
        String key = snapshot.getKey();
        HashMap<String,Object> record = snapshot.getValue(t);

        String targetKey = activity.getIntent().getStringExtra("Ludo Key");
        // Same update as onChildAdded, so an edit to the target match refreshes the header in
        // place.
        if (key.equals(targetKey)) {
            NrNuruddinResultActivity.getTitleView(activity).setText(record.get("Match Title").toString());
            NrNuruddinResultActivity.getTimeView(activity).setText("Organized On : ".concat(record.get("Match Time").toString()));
            NrNuruddinResultActivity.getPrizeView(activity).setText(record.get("Total Prize").toString().concat("BDT"));
            NrNuruddinResultActivity.getPerKillView(activity).setText(record.get("Per Kill").toString().concat("BDT"));
            NrNuruddinResultActivity.getEntryFeeView(activity).setText(record.get("Entry Fee").toString().concat("BDT"));
            NrNuruddinResultActivity.setLabel(activity, record.get("Entry Type").toString());
        }
    }
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        GenericTypeIndicator<HashMap<String,Object>> t = new MatchTypeToken3(this);
        String key = snapshot.getKey();
        HashMap<String,Object> record = snapshot.getValue(t);

        String targetKey = activity.getIntent().getStringExtra("Ludo Key");
        // A removed child's snapshot still carries its last value, so removing the target match
        // rewrites the header with that data rather than clearing it.
        if (key.equals(targetKey)) {
            NrNuruddinResultActivity.getTitleView(activity).setText(record.get("Match Title").toString());
            NrNuruddinResultActivity.getTimeView(activity).setText("Organized On : ".concat(record.get("Match Time").toString()));
            NrNuruddinResultActivity.getPrizeView(activity).setText(record.get("Total Prize").toString().concat("BDT"));
            NrNuruddinResultActivity.getPerKillView(activity).setText(record.get("Per Kill").toString().concat("BDT"));
            NrNuruddinResultActivity.getEntryFeeView(activity).setText(record.get("Entry Fee").toString().concat("BDT"));
            NrNuruddinResultActivity.setLabel(activity, record.get("Entry Type").toString());
        }
    }
    @Override
    public void onChildMoved(DataSnapshot snapshot, String prev) { }
    @Override
    public void onCancelled(DatabaseError error) {
        // Cancellation shows its message.
        error.getCode();
        error.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
    }
}
