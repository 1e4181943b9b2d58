/*
 * Keeps the result screen's header in step with one match record in the Firebase database. Each
 * add, change and remove event reads the child as a string-keyed map. Only when the child's key
 * equals the Match Key extra of the activity's launch intent does it write the record into the
 * header views: the title, organized time, total prize, per-kill and entry fee amounts, and entry
 * type. Moves are ignored, and a cancelled listen shows the error text as a toast.
 */
package app.ui;

import com.midalix.use.NrNuruddinResultActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class MatchChildEventListener implements ChildEventListener {
  final NrNuruddinResultActivity activity;

  public MatchChildEventListener(NrNuruddinResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChildAdded(DataSnapshot snapshot, String prevChildKey) {
    // The type token makes getValue return the child as a HashMap of field names to values; the
    // change and remove handlers build their own tokens but read the same map shape.
    JoinMapTypeToken mapTypeToken = new JoinMapTypeToken(this);
    String key = snapshot.getKey();
    HashMap<String, Object> data =
        snapshot.getValue(mapTypeToken);
    // Children of other matches pass through untouched; if the Match Key extra is missing it is
    // null, equals returns false, and nothing is written.
    if (key.equals(activity.getIntent().getStringExtra("Match Key"))) {
      activity.getTitleView(activity).setText(data.get("Match Title").toString());
      activity.getOrganizedView(activity).setText(
          "Organized On : ".concat(data.get("Match Time").toString()));
      // Amounts get the suffix with no space, so a Total Prize of 500 shows as 500BDT. A missing
      // field makes toString() throw, so the matching record must carry all six fields.
      activity.getPrizeView(activity).setText(data.get("Total Prize").toString().concat("BDT"));
      activity.getPerKillView(activity).setText(data.get("Per Kill").toString().concat("BDT"));
      activity.getEntryFeeView(activity).setText(data.get("Entry Fee").toString().concat("BDT"));
      activity.setLabel(activity, data.get("Entry Type").toString());
    }
  }

  @Override
  public void onChildChanged(DataSnapshot snapshot, String prevChildKey) {
    MapTypeIndicator1 mapTypeIndicator =
        new MapTypeIndicator1(this);
    String key = snapshot.getKey();
    HashMap<String, Object> data =
        snapshot.getValue(mapTypeIndicator);
    if (key.equals(activity.getIntent().getStringExtra("Match Key"))) {
      activity.getTitleView(activity).setText(data.get("Match Title").toString());
      activity.getOrganizedView(activity).setText(
          "Organized On : ".concat(data.get("Match Time").toString()));
      activity.getPrizeView(activity).setText(data.get("Total Prize").toString().concat("BDT"));
      activity.getPerKillView(activity).setText(data.get("Per Kill").toString().concat("BDT"));
      activity.getEntryFeeView(activity).setText(data.get("Entry Fee").toString().concat("BDT"));
      activity.setLabel(activity, data.get("Entry Type").toString());
    }
  }

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {
    RoomMapTypeToken mapTypeToken = new RoomMapTypeToken(this);
    String key = snapshot.getKey();
    HashMap<String, Object> data =
        snapshot.getValue(mapTypeToken);
    // The removed snapshot still holds the record's last value, so removing the matched record
    // writes that value into the header again instead of clearing it.
    if (key.equals(activity.getIntent().getStringExtra("Match Key"))) {
      activity.getTitleView(activity).setText(data.get("Match Title").toString());
      activity.getOrganizedView(activity).setText(
          "Organized On : ".concat(data.get("Match Time").toString()));
      activity.getPrizeView(activity).setText(data.get("Total Prize").toString().concat("BDT"));
      activity.getPerKillView(activity).setText(data.get("Per Kill").toString().concat("BDT"));
      activity.getEntryFeeView(activity).setText(data.get("Entry Fee").toString().concat("BDT"));
      activity.setLabel(activity, data.get("Entry Type").toString());
    }
  }

  /**
   * Reordering does not change a record's fields, so the header has nothing to update.
   */
  @Override
  public void onChildMoved(DataSnapshot snapshot, String prevChildKey) {
  }

  @Override
  public void onCancelled(DatabaseError error) {
    // The message is shown, and a cancelled query leaves the header as it was.
    error.getCode();
    error.getMessage();
    AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
  }
}
