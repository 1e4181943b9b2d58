/*
 * Fills the join screen for one room from a database location. Each child event reads the child as
 * a String-to-Object map, but only the child whose key equals the intent's "Ludo Key" extra
 * updates the screen. That update sets the labels, stores the join count, entry fee and needed
 * count on the activity, and picks which slot layouts show from the entry type. It then sets the
 * join button to SEAT FULL, ADD MONEY or JOIN. Add, change and removal run the same body, and
 * removal also disables the button; moves are ignored and a cancelled listener shows its error as
 * a toast.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalix.use.NrNuruddinJoinActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Registered as a child listener, each instance is tied to one join activity for its whole
 * lifetime.
 */
public class JoinRoomListener implements ChildEventListener {

    /**
     * Activity that owns every view and value written here; all access goes through its static
     * accessors.
     */
    final NrNuruddinJoinActivity activity;

    public JoinRoomListener (NrNuruddinJoinActivity activity){
        this.activity=activity;
    }
    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
        // The token subclass carries the HashMap<String, Object> type that getValue needs, since
        // generic types are erased at runtime.
        final JoinRoomAddTypeToken typeIndicator = new JoinRoomAddTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> MapResult = snapshot.getValue(typeIndicator);

        // Every room under this location reaches this callback, and only the one named in the
        // intent is shown. If the extra is absent, equals(null) is false and the screen stays as
        // it was.
        if (key.equals(activity.getIntent().getStringExtra("Ludo Key"))) {
            // From here on the child must hold Entry Fee, Total Prize, Match Title, Player Need,
            // Player Join and Entry Type. Each is read through toString, so a missing field ends
            // the callback with a NullPointerException and leaves the later views unchanged.
            NrNuruddinJoinActivity.getEntryFeeLabel(activity).setText("Entry Free:" + MapResult.get("Entry Fee").toString() + "TK");
            NrNuruddinJoinActivity.getPrizeLabel(activity).setText("Total Win Prize:" + MapResult.get("Total Prize").toString() + "TK");
            NrNuruddinJoinActivity.getTitleLabel(activity).setText(MapResult.get("Match Title").toString());

            // Each text goes to two views, and the title to three, so a format change has to be
            // repeated on every matching line.
            NrNuruddinJoinActivity.getEntryFeeLabelAlt(activity).setText("Entry Free:" + MapResult.get("Entry Fee").toString() + "TK");
            NrNuruddinJoinActivity.getPrizeLabelAlt(activity).setText("Total Win Prize:" + MapResult.get("Total Prize").toString() + "TK");
            NrNuruddinJoinActivity.getTitleLabelAlt(activity).setText(MapResult.get("Match Title").toString());

            NrNuruddinJoinActivity.getTitleLabelAlt2(activity).setText(MapResult.get("Match Title").toString());

            // Parsing as double accepts both whole and decimal strings, and the cast to long then
            // truncates the difference. For example, need 4 and join 1 give 3.0, shown as "3 Spots
            // Left"; join 1.5 gives 2.5, shown as 2; join 5 gives "-1 Spots Left".
            NrNuruddinJoinActivity.getSpotsLabel(activity).setText(String.valueOf((long) (Double.parseDouble(MapResult.get("Player Need").toString()) - Double.parseDouble(MapResult.get("Player Join").toString()))) + " Spots Left");
            NrNuruddinJoinActivity.getRegistrationLabel(activity).setText(MapResult.get("Entry Type").toString() + " Registration");

            // These three values are stored on the activity before the seat and wallet checks
            // below run, and those checks read the activity's values rather than this map.
            NrNuruddinJoinActivity.setPlayerJoin(activity, Double.parseDouble(MapResult.get("Player Join").toString()));
            NrNuruddinJoinActivity.setEntryFee(activity, Double.parseDouble(MapResult.get("Entry Fee").toString()));
            NrNuruddinJoinActivity.setPlayerNeed(activity, Double.parseDouble(MapResult.get("Player Need").toString()));
            // The match is exact and case-sensitive. Solo shows only the solo slot, Duo adds the
            // duo slot, and Squad also shows the second join-button layout; any other value leaves
            // all three visibilities as they were.
            if (MapResult.get("Entry Type").toString().equals("Solo")){
                NrNuruddinJoinActivity.getSoloSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getDuoSlot(activity).setVisibility(View.GONE);
                NrNuruddinJoinActivity.getJoinButtonLayoutB(activity).setVisibility(View.GONE);
            }
            else if (MapResult.get("Entry Type").toString().equals("Duo")){
                NrNuruddinJoinActivity.getSoloSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getDuoSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getJoinButtonLayoutB(activity).setVisibility(View.GONE);
            }
            else if (MapResult.get("Entry Type").toString().equals("Squad")) {
                NrNuruddinJoinActivity.getSoloSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getDuoSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getJoinButtonLayoutB(activity).setVisibility(View.VISIBLE);
            }
            // The two tests together mean joined >= needed, so 4 joined of 4 needed gives SEAT
            // FULL. In that branch the add-money button's visibility is left untouched.
            if (NrNuruddinJoinActivity.getPlayerJoined(activity) ==NrNuruddinJoinActivity.getPlayerNeeded(activity) || NrNuruddinJoinActivity.getPlayerJoined(activity) >NrNuruddinJoinActivity.getPlayerNeeded(activity)) {
                NrNuruddinJoinActivity.getJoinButton(activity).setText("SEAT FULL");
            } else {
                // The negated pair reduces to wallet < required. A wallet of 20 against 30
                // required shows the add-money button and ADD MONEY, while 30 against 30 hides it
                // and shows JOIN.
                if (!(NrNuruddinJoinActivity.getWalletAmount(activity) >= NrNuruddinJoinActivity.getRequiredAmount(activity) || NrNuruddinJoinActivity.getWalletAmount(activity) > NrNuruddinJoinActivity.getRequiredAmount(activity))) {
                    NrNuruddinJoinActivity.getAddMoneyButton(activity).setVisibility(View.VISIBLE);
                    NrNuruddinJoinActivity.getJoinButton(activity).setText("ADD MONEY");
                } else {
                    NrNuruddinJoinActivity.getAddMoneyButton(activity).setVisibility(View.GONE);
                    NrNuruddinJoinActivity.getJoinButton(activity).setText("JOIN");
                }
            }
        }
    }

    /**
     * Repeats onChildAdded line for line, so an update to the room on screen redraws every label
     * and decides the button again. Any edit to one handler's rules must be copied to the other
     * two.
     */
    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {
        // A separate token class from the add handler, with the same map type.
        final JoinRoomChangeTypeToken typeIndicator = new JoinRoomChangeTypeToken(this);
        String key = snapshot.getKey();
        HashMap<String, Object> MapResult = snapshot.getValue(typeIndicator);

        if (key.equals(activity.getIntent().getStringExtra("Ludo Key"))) {
            NrNuruddinJoinActivity.getEntryFeeLabel(activity).setText("Entry Free:" + MapResult.get("Entry Fee").toString() + "TK");
            NrNuruddinJoinActivity.getPrizeLabel(activity).setText("Total Win Prize:" + MapResult.get("Total Prize").toString() + "TK");
            NrNuruddinJoinActivity.getTitleLabel(activity).setText(MapResult.get("Match Title").toString());

            NrNuruddinJoinActivity.getEntryFeeLabelAlt(activity).setText("Entry Free:" + MapResult.get("Entry Fee").toString() + "TK");
            NrNuruddinJoinActivity.getPrizeLabelAlt(activity).setText("Total Win Prize:" + MapResult.get("Total Prize").toString() + "TK");
            NrNuruddinJoinActivity.getTitleLabelAlt(activity).setText(MapResult.get("Match Title").toString());

            NrNuruddinJoinActivity.getTitleLabelAlt2(activity).setText(MapResult.get("Match Title").toString());

            NrNuruddinJoinActivity.getSpotsLabel(activity).setText(String.valueOf((long) (Double.parseDouble(MapResult.get("Player Need").toString()) - Double.parseDouble(MapResult.get("Player Join").toString()))) + " Spots Left");
            NrNuruddinJoinActivity.getRegistrationLabel(activity).setText(MapResult.get("Entry Type").toString() + " Registration");

            NrNuruddinJoinActivity.setPlayerJoin(activity, Double.parseDouble(MapResult.get("Player Join").toString()));
            NrNuruddinJoinActivity.setEntryFee(activity, Double.parseDouble(MapResult.get("Entry Fee").toString()));
            NrNuruddinJoinActivity.setPlayerNeed(activity, Double.parseDouble(MapResult.get("Player Need").toString()));
            if (MapResult.get("Entry Type").toString().equals("Solo")){
                NrNuruddinJoinActivity.getSoloSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getDuoSlot(activity).setVisibility(View.GONE);
                NrNuruddinJoinActivity.getJoinButtonLayoutB(activity).setVisibility(View.GONE);
            }
            else if (MapResult.get("Entry Type").toString().equals("Duo")){
                NrNuruddinJoinActivity.getSoloSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getDuoSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getJoinButtonLayoutB(activity).setVisibility(View.GONE);
            }
            else if (MapResult.get("Entry Type").toString().equals("Squad")) {
                NrNuruddinJoinActivity.getSoloSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getDuoSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getJoinButtonLayoutB(activity).setVisibility(View.VISIBLE);
            }
            if (NrNuruddinJoinActivity.getPlayerJoined(activity) ==NrNuruddinJoinActivity.getPlayerNeeded(activity) || NrNuruddinJoinActivity.getPlayerJoined(activity) >NrNuruddinJoinActivity.getPlayerNeeded(activity)) {
                NrNuruddinJoinActivity.getJoinButton(activity).setText("SEAT FULL");
            } else {
                if (!(NrNuruddinJoinActivity.getWalletAmount(activity) >= NrNuruddinJoinActivity.getRequiredAmount(activity) || NrNuruddinJoinActivity.getWalletAmount(activity) > NrNuruddinJoinActivity.getRequiredAmount(activity))) {
                    NrNuruddinJoinActivity.getAddMoneyButton(activity).setVisibility(View.VISIBLE);
                    NrNuruddinJoinActivity.getJoinButton(activity).setText("ADD MONEY");
                } else {
                    NrNuruddinJoinActivity.getAddMoneyButton(activity).setVisibility(View.GONE);
                    NrNuruddinJoinActivity.getJoinButton(activity).setText("JOIN");
                }
            }
        }

    }

    /**
     * Runs the same update using the removed child's last value, then turns the join button off.
     */
    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        // A removal snapshot still holds the child's last value, so the labels below show the room
        // as it was just before removal.
        final MapTypeTokenAlt typeIndicator = new MapTypeTokenAlt(this);
        String key = snapshot.getKey();
        HashMap<String, Object> MapResult = snapshot.getValue(typeIndicator);

        if (key.equals(activity.getIntent().getStringExtra("Ludo Key"))) {
            NrNuruddinJoinActivity.getEntryFeeLabel(activity).setText("Entry Free:" + MapResult.get("Entry Fee").toString() + "TK");
            NrNuruddinJoinActivity.getPrizeLabel(activity).setText("Total Win Prize:" + MapResult.get("Total Prize").toString() + "TK");
            NrNuruddinJoinActivity.getTitleLabel(activity).setText(MapResult.get("Match Title").toString());

            NrNuruddinJoinActivity.getEntryFeeLabelAlt(activity).setText("Entry Free:" + MapResult.get("Entry Fee").toString() + "TK");
            NrNuruddinJoinActivity.getPrizeLabelAlt(activity).setText("Total Win Prize:" + MapResult.get("Total Prize").toString() + "TK");
            NrNuruddinJoinActivity.getTitleLabelAlt(activity).setText(MapResult.get("Match Title").toString());

            NrNuruddinJoinActivity.getTitleLabelAlt2(activity).setText(MapResult.get("Match Title").toString());

            NrNuruddinJoinActivity.getSpotsLabel(activity).setText(String.valueOf((long) (Double.parseDouble(MapResult.get("Player Need").toString()) - Double.parseDouble(MapResult.get("Player Join").toString()))) + " Spots Left");
            NrNuruddinJoinActivity.getRegistrationLabel(activity).setText(MapResult.get("Entry Type").toString() + " Registration");

            NrNuruddinJoinActivity.setPlayerJoin(activity, Double.parseDouble(MapResult.get("Player Join").toString()));
            NrNuruddinJoinActivity.setEntryFee(activity, Double.parseDouble(MapResult.get("Entry Fee").toString()));
            NrNuruddinJoinActivity.setPlayerNeed(activity, Double.parseDouble(MapResult.get("Player Need").toString()));
            if (MapResult.get("Entry Type").toString().equals("Solo")){
                NrNuruddinJoinActivity.getSoloSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getDuoSlot(activity).setVisibility(View.GONE);
                NrNuruddinJoinActivity.getJoinButtonLayoutB(activity).setVisibility(View.GONE);
            }
            else if (MapResult.get("Entry Type").toString().equals("Duo")){
                NrNuruddinJoinActivity.getSoloSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getDuoSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getJoinButtonLayoutB(activity).setVisibility(View.GONE);
            }
            else if (MapResult.get("Entry Type").toString().equals("Squad")) {
                NrNuruddinJoinActivity.getSoloSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getDuoSlot(activity).setVisibility(View.VISIBLE);
                NrNuruddinJoinActivity.getJoinButtonLayoutB(activity).setVisibility(View.VISIBLE);
            }
            if (NrNuruddinJoinActivity.getPlayerJoined(activity) ==NrNuruddinJoinActivity.getPlayerNeeded(activity) || NrNuruddinJoinActivity.getPlayerJoined(activity) >NrNuruddinJoinActivity.getPlayerNeeded(activity)) {
                NrNuruddinJoinActivity.getJoinButton(activity).setText("SEAT FULL");
            } else {
                if (!(NrNuruddinJoinActivity.getWalletAmount(activity) >= NrNuruddinJoinActivity.getRequiredAmount(activity) || NrNuruddinJoinActivity.getWalletAmount(activity) > NrNuruddinJoinActivity.getRequiredAmount(activity))) {
                    NrNuruddinJoinActivity.getAddMoneyButton(activity).setVisibility(View.VISIBLE);
                    NrNuruddinJoinActivity.getJoinButton(activity).setText("ADD MONEY");
                } else {
                    NrNuruddinJoinActivity.getAddMoneyButton(activity).setVisibility(View.GONE);
                    NrNuruddinJoinActivity.getJoinButton(activity).setText("JOIN");
                }
            }
            // Runs after the text is set, so the button keeps its last label but can no longer be
            // pressed; nothing in this class enables it again.
            NrNuruddinJoinActivity.getJoinButton(activity).setEnabled(false);
        }

    }

    /**
     * Order changes do not matter here, since the room is chosen by key alone.
     */
    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildKey) {

    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        error.getCode();
        error.getMessage();
        // Shows the database error's message as a toast through the application context, and the
        // labels stay as last set.
        AppUtils.showToast(activity.getApplicationContext(), error.getMessage());
    }
}
