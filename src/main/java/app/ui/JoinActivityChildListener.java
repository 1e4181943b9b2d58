/*
 * Keeps the join screen of NrNuruddinJoinActivity in step with one match record in the Realtime
 * Database. For the child whose key equals the intent's "Match Key" extra, each callback fills the
 * title, fee, prize, spots-left and entry-type labels, stores the player and fee numbers back on
 * the activity, and sets the join button. The added, changed and removed callbacks run the same
 * steps, and the removed one also disables the button. Every read and write on the activity goes
 * through its static accessors, so this listener holds no state beyond the activity reference.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinJoinActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Firebase delivers ChildEventListener callbacks on the main thread, which is why they can set
 * view text and visibility directly.
 */
public class JoinActivityChildListener implements ChildEventListener {
    /**
     * The activity whose views and numbers every callback reads and writes; it is fixed at
     * construction.
     */
    final NrNuruddinJoinActivity activity;

    /**
     * The activity's views must exist before this listener is attached, because the first
     * onChildAdded calls its view accessors straight away.
     */
    public JoinActivityChildListener(NrNuruddinJoinActivity joinActivity) {
        this.activity = joinActivity;
    }

    /**
     * Called when the database refuses or drops the listener. No child events arrive after this,
     * and the user sees the error message as a toast through AppUtils.showToast.
     */
    @Override
    public void onCancelled(DatabaseError paramDatabaseError) {
        paramDatabaseError.getCode();
        paramDatabaseError.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), paramDatabaseError.getMessage());
    }

    /**
     * Runs once for each existing child when the listener is attached and again for each new
     * child, so the screen is first filled here when the selected match already exists.
     */
    @Override
    public void onChildAdded(DataSnapshot paramDataSnapshot, String paramString) {
        // Converts the child into a string-keyed map. Numbers from the database come back as Long
        // or Double, which is why every numeric field below is read through toString and
        // parseDouble.
        HashMap<String, Object> hashMap = paramDataSnapshot.getValue(new PendingMapIndicatorTwo(this));
        String str = paramDataSnapshot.getKey();
        // Only the match named by the "Match Key" extra is shown, and other children pass through
        // untouched. If the extra is absent, getStringExtra returns null, equals is false for
        // every key, and the screen stays as laid out. Inside, the fee and prize labels append TK
        // to the stored value. Spots left is need minus join, cut to a whole number: need 50 and
        // join 48 give "2 Spots Left", and a join above need gives a negative count.
        if (str.equals(this.activity.getIntent().getStringExtra("Match Key"))) {
            (NrNuruddinJoinActivity.getEntryFeeView(this.activity)).setText("Entry Free:".concat(hashMap.get("Entry Fee").toString().concat("TK")));
            (NrNuruddinJoinActivity.getPrizeView(this.activity)).setText("Total Win Prize:".concat(hashMap.get("Total Prize").toString().concat("TK")));
            (NrNuruddinJoinActivity.getMatchTitleView(this.activity)).setText(hashMap.get("Match Title").toString());
            (NrNuruddinJoinActivity.getFreeView(this.activity)).setText("Entry Free:".concat(hashMap.get("Entry Fee").toString().concat("TK")));
            (NrNuruddinJoinActivity.getPaizeView(this.activity)).setText("Total Win Prize:".concat(hashMap.get("Total Prize").toString().concat("TK")));
            (NrNuruddinJoinActivity.getTitleView(this.activity)).setText(hashMap.get("Match Title").toString());
            (NrNuruddinJoinActivity.getTitleViewB(this.activity)).setText(hashMap.get("Match Title").toString());
            (NrNuruddinJoinActivity.getSpotsLeftView(this.activity)).setText(String.valueOf((long)(Double.parseDouble(hashMap.get("Player Need").toString()) - Double.parseDouble(hashMap.get("Player Join").toString()))).concat(" Spots Left"));
            (NrNuruddinJoinActivity.getRegistrationView(this.activity)).setText(hashMap.get("Entry Type").toString().concat(" Registration"));
            // These three values are stored before the seat and wallet checks, which then read the
            // counts and the fee from the activity through its getters. The seat check needs need
            // strictly above join: need 50 with join 49 leaves a seat, while join 50 or 51 gives
            // SEAT FULL. A field missing from the record makes get return null and toString throw,
            // and a non-numeric one makes parseDouble throw NumberFormatException.
            NrNuruddinJoinActivity.setPlayerJoin(this.activity, Double.parseDouble(hashMap.get("Player Join").toString()));
            NrNuruddinJoinActivity.setEntryFee(this.activity, Double.parseDouble(hashMap.get("Entry Fee").toString()));
            NrNuruddinJoinActivity.setPlayerNeed(this.activity, Double.parseDouble(hashMap.get("Player Need").toString()));
            // The entry type decides which entry layouts show. Solo shows only the solo layout,
            // Duo adds the duo layout, and Squad also shows the one from getJoinButtonLayoutB. Any
            // other value, including a different case, leaves the layouts as they were, since
            // equals is case-sensitive.
            if (hashMap.get("Entry Type").toString().equals("Solo")) {
                (NrNuruddinJoinActivity.getSoloLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getDuoLayout(this.activity)).setVisibility(View.GONE);
                (NrNuruddinJoinActivity.getJoinButtonLayoutB(this.activity)).setVisibility(View.GONE);
            } else if (hashMap.get("Entry Type").toString().equals("Duo")) {
                (NrNuruddinJoinActivity.getSoloLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getDuoLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getJoinButtonLayoutB(this.activity)).setVisibility(View.GONE);
            } else if (hashMap.get("Entry Type").toString().equals("Squad")) {
                (NrNuruddinJoinActivity.getSoloLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getDuoLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getJoinButtonLayoutB(this.activity)).setVisibility(View.VISIBLE);
            }
            // Seats remain: offer to add money when the wallet balance is below the entry fee
            if (NrNuruddinJoinActivity.getPlayerNeedCount(this.activity) != NrNuruddinJoinActivity.getPlayerJoinCount(this.activity)
                    && !(NrNuruddinJoinActivity.getPlayerNeedCount(this.activity) < NrNuruddinJoinActivity.getPlayerJoinCount(this.activity))) {
                // Together this means balance < fee, so an equal balance is enough: with a fee of
                // 20, a balance of 20 gives JOIN and 19.5 gives ADD MONEY. The join layout is
                // shown only when money is short. SEAT FULL leaves it as it was.
                if (NrNuruddinJoinActivity.getWalletBalance(this.activity) != NrNuruddinJoinActivity.getEntryFeeAmount(this.activity)
                        && !(NrNuruddinJoinActivity.getWalletBalance(this.activity) > NrNuruddinJoinActivity.getEntryFeeAmount(this.activity))) {
                    (NrNuruddinJoinActivity.getJoinLayout(this.activity)).setVisibility(View.VISIBLE);
                    (NrNuruddinJoinActivity.getJoinButton(this.activity)).setText("ADD MONEY");
                } else {
                    (NrNuruddinJoinActivity.getJoinLayout(this.activity)).setVisibility(View.GONE);
                    (NrNuruddinJoinActivity.getJoinButton(this.activity)).setText("JOIN");
                }
            } else {
                (NrNuruddinJoinActivity.getJoinButton(this.activity)).setText("SEAT FULL");
            }
        }
    }

    /**
     * Fires whenever any field of a child changes, so a join by another player or an edited fee
     * redraws the labels and reruns the seat and wallet checks with the new numbers.
     */
    @Override
    public void onChildChanged(DataSnapshot paramDataSnapshot, String paramString) {
        // The map holds the child's whole new value, not only the changed fields, so every label
        // is rewritten.
        HashMap<String, Object> hashMap = paramDataSnapshot.getValue(new MapTypeTokenUser(this));
        String str = paramDataSnapshot.getKey();
        // Same key filter as onChildAdded; changes to other matches are ignored.
        if (str.equals(this.activity.getIntent().getStringExtra("Match Key"))) {
            (NrNuruddinJoinActivity.getEntryFeeView(this.activity)).setText("Entry Free:".concat(hashMap.get("Entry Fee").toString().concat("TK")));
            (NrNuruddinJoinActivity.getPrizeView(this.activity)).setText("Total Win Prize:".concat(hashMap.get("Total Prize").toString().concat("TK")));
            (NrNuruddinJoinActivity.getMatchTitleView(this.activity)).setText(hashMap.get("Match Title").toString());
            (NrNuruddinJoinActivity.getFreeView(this.activity)).setText("Entry Free:".concat(hashMap.get("Entry Fee").toString().concat("TK")));
            (NrNuruddinJoinActivity.getPaizeView(this.activity)).setText("Total Win Prize:".concat(hashMap.get("Total Prize").toString().concat("TK")));
            (NrNuruddinJoinActivity.getTitleView(this.activity)).setText(hashMap.get("Match Title").toString());
            (NrNuruddinJoinActivity.getTitleViewB(this.activity)).setText(hashMap.get("Match Title").toString());
            (NrNuruddinJoinActivity.getSpotsLeftView(this.activity)).setText(String.valueOf((long)(Double.parseDouble(hashMap.get("Player Need").toString()) - Double.parseDouble(hashMap.get("Player Join").toString()))).concat(" Spots Left"));
            (NrNuruddinJoinActivity.getRegistrationView(this.activity)).setText(hashMap.get("Entry Type").toString().concat(" Registration"));
            // Storing the fresh counts keeps the activity's copies in step with the record between
            // events: with need 50, another player's join moving join from 49 to 50 turns the
            // button to SEAT FULL below.
            NrNuruddinJoinActivity.setPlayerJoin(this.activity, Double.parseDouble(hashMap.get("Player Join").toString()));
            NrNuruddinJoinActivity.setEntryFee(this.activity, Double.parseDouble(hashMap.get("Entry Fee").toString()));
            NrNuruddinJoinActivity.setPlayerNeed(this.activity, Double.parseDouble(hashMap.get("Player Need").toString()));
            // An entry type edited on the record switches the layouts here, but only when the new
            // value is one of the three known ones.
            if (hashMap.get("Entry Type").toString().equals("Solo")) {
                (NrNuruddinJoinActivity.getSoloLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getDuoLayout(this.activity)).setVisibility(View.GONE);
                (NrNuruddinJoinActivity.getJoinButtonLayoutB(this.activity)).setVisibility(View.GONE);
            } else if (hashMap.get("Entry Type").toString().equals("Duo")) {
                (NrNuruddinJoinActivity.getSoloLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getDuoLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getJoinButtonLayoutB(this.activity)).setVisibility(View.GONE);
            } else if (hashMap.get("Entry Type").toString().equals("Squad")) {
                (NrNuruddinJoinActivity.getSoloLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getDuoLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getJoinButtonLayoutB(this.activity)).setVisibility(View.VISIBLE);
            }
            // Seats remain: offer to add money when the wallet balance is below the entry fee
            if (NrNuruddinJoinActivity.getPlayerNeedCount(this.activity) != NrNuruddinJoinActivity.getPlayerJoinCount(this.activity)
                    && !(NrNuruddinJoinActivity.getPlayerNeedCount(this.activity) < NrNuruddinJoinActivity.getPlayerJoinCount(this.activity))) {
                // Rechecked on every change, so raising the fee from 20 to 25 while the balance
                // stays at 20 turns JOIN into ADD MONEY and shows the join layout. This listener
                // reads the balance but never updates it.
                if (NrNuruddinJoinActivity.getWalletBalance(this.activity) != NrNuruddinJoinActivity.getEntryFeeAmount(this.activity)
                        && !(NrNuruddinJoinActivity.getWalletBalance(this.activity) > NrNuruddinJoinActivity.getEntryFeeAmount(this.activity))) {
                    (NrNuruddinJoinActivity.getJoinLayout(this.activity)).setVisibility(View.VISIBLE);
                    (NrNuruddinJoinActivity.getJoinButton(this.activity)).setText("ADD MONEY");
                } else {
                    (NrNuruddinJoinActivity.getJoinLayout(this.activity)).setVisibility(View.GONE);
                    (NrNuruddinJoinActivity.getJoinButton(this.activity)).setText("JOIN");
                }
            } else {
                (NrNuruddinJoinActivity.getJoinButton(this.activity)).setText("SEAT FULL");
            }
        }
    }

    /**
     * Reordering carries no field changes, so the screen is left alone.
     */
    @Override
    public void onChildMoved(DataSnapshot paramDataSnapshot, String paramString) {}

    /**
     * The snapshot holds the removed child's last value, so a deleted match is shown with its
     * final fields rather than cleared, and its join button is turned off.
     */
    @Override
    public void onChildRemoved(DataSnapshot paramDataSnapshot) {
        // Firebase still fills this snapshot, so the map and every field read below behave as in
        // the other two callbacks.
        HashMap<String, Object> hashMap = paramDataSnapshot.getValue(new PendingMapIndicator(this));
        String str = paramDataSnapshot.getKey();
        // A removed child other than the selected match leaves the screen and the button
        // untouched.
        if (str.equals(this.activity.getIntent().getStringExtra("Match Key"))) {
            (NrNuruddinJoinActivity.getEntryFeeView(this.activity)).setText("Entry Free:".concat(hashMap.get("Entry Fee").toString().concat("TK")));
            (NrNuruddinJoinActivity.getPrizeView(this.activity)).setText("Total Win Prize:".concat(hashMap.get("Total Prize").toString().concat("TK")));
            (NrNuruddinJoinActivity.getMatchTitleView(this.activity)).setText(hashMap.get("Match Title").toString());
            (NrNuruddinJoinActivity.getFreeView(this.activity)).setText("Entry Free:".concat(hashMap.get("Entry Fee").toString().concat("TK")));
            (NrNuruddinJoinActivity.getPaizeView(this.activity)).setText("Total Win Prize:".concat(hashMap.get("Total Prize").toString().concat("TK")));
            (NrNuruddinJoinActivity.getTitleView(this.activity)).setText(hashMap.get("Match Title").toString());
            (NrNuruddinJoinActivity.getTitleViewB(this.activity)).setText(hashMap.get("Match Title").toString());
            (NrNuruddinJoinActivity.getSpotsLeftView(this.activity)).setText(String.valueOf((long)(Double.parseDouble(hashMap.get("Player Need").toString()) - Double.parseDouble(hashMap.get("Player Join").toString()))).concat(" Spots Left"));
            (NrNuruddinJoinActivity.getRegistrationView(this.activity)).setText(hashMap.get("Entry Type").toString().concat(" Registration"));
            NrNuruddinJoinActivity.setPlayerJoin(this.activity, Double.parseDouble(hashMap.get("Player Join").toString()));
            NrNuruddinJoinActivity.setEntryFee(this.activity, Double.parseDouble(hashMap.get("Entry Fee").toString()));
            NrNuruddinJoinActivity.setPlayerNeed(this.activity, Double.parseDouble(hashMap.get("Player Need").toString()));
            if (hashMap.get("Entry Type").toString().equals("Solo")) {
                (NrNuruddinJoinActivity.getSoloLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getDuoLayout(this.activity)).setVisibility(View.GONE);
                (NrNuruddinJoinActivity.getJoinButtonLayoutB(this.activity)).setVisibility(View.GONE);
            } else if (hashMap.get("Entry Type").toString().equals("Duo")) {
                (NrNuruddinJoinActivity.getSoloLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getDuoLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getJoinButtonLayoutB(this.activity)).setVisibility(View.GONE);
            } else if (hashMap.get("Entry Type").toString().equals("Squad")) {
                (NrNuruddinJoinActivity.getSoloLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getDuoLayout(this.activity)).setVisibility(View.VISIBLE);
                (NrNuruddinJoinActivity.getJoinButtonLayoutB(this.activity)).setVisibility(View.VISIBLE);
            }
            // Seats remain: offer to add money when the wallet balance is below the entry fee
            if (NrNuruddinJoinActivity.getPlayerNeedCount(this.activity) != NrNuruddinJoinActivity.getPlayerJoinCount(this.activity)
                    && !(NrNuruddinJoinActivity.getPlayerNeedCount(this.activity) < NrNuruddinJoinActivity.getPlayerJoinCount(this.activity))) {
                // The label chosen here stays visible, but the button is disabled right after, so
                // its click no longer fires for a removed match.
                if (NrNuruddinJoinActivity.getWalletBalance(this.activity) != NrNuruddinJoinActivity.getEntryFeeAmount(this.activity)
                        && !(NrNuruddinJoinActivity.getWalletBalance(this.activity) > NrNuruddinJoinActivity.getEntryFeeAmount(this.activity))) {
                    (NrNuruddinJoinActivity.getJoinLayout(this.activity)).setVisibility(View.VISIBLE);
                    (NrNuruddinJoinActivity.getJoinButton(this.activity)).setText("ADD MONEY");
                } else {
                    (NrNuruddinJoinActivity.getJoinLayout(this.activity)).setVisibility(View.GONE);
                    (NrNuruddinJoinActivity.getJoinButton(this.activity)).setText("JOIN");
                }
            } else {
                (NrNuruddinJoinActivity.getJoinButton(this.activity)).setText("SEAT FULL");
            }
            (NrNuruddinJoinActivity.getJoinButton(this.activity)).setEnabled(false);
        }
    }
}
