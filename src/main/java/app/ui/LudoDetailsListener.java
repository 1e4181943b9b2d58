/*
 * Keeps a match details screen in step with Firebase child events. Each of onChildAdded,
 * onChildChanged and onChildRemoved reads the child as a HashMap through its own type token. Only
 * for the child whose key equals the "Ludo Key" intent extra does it write the match fields into
 * the activity's views, label the entry Free or Paid, show or hide and size the player list, and
 * set the join button's label, background and enabled state. Join state comes from the signed-in
 * user's own flag in the record when present, otherwise from Registration and the seat counts.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Each branch builds a new background helper with this listener and calls it with the same
 * arguments 10, 2, 0 and -10011977; between branches and handlers only the helper class differs,
 * so the three handlers must be changed together.
 */
public class LudoDetailsListener implements ChildEventListener {
    /**
     * Every handler writes views through the activity class's static getters with this instance,
     * and also uses it for the intent extra, the toast context and setViewHeight.
     */
    final NrNuruddinDetailsActivity activity;

    public LudoDetailsListener(NrNuruddinDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        String key = dataSnapshot.getKey();
        // The conversion runs for every added child, including those the key check then skips.
        HashMap map = dataSnapshot.getValue(new StyleTypeToken(this));
        // If the intent carries no "Ludo Key" extra, equals(null) is false and no child ever
        // updates the screen.
        if (key.equals(activity.getIntent().getStringExtra("Ludo Key"))) {
            // Each map key read from here on must exist in the record; a missing one makes
            // toString() throw and leaves the screen partly updated.
            NrNuruddinDetailsActivity.getTitleText(activity).setText(map.get("Match Title").toString());
            NrNuruddinDetailsActivity.getTimeText(activity).setText(map.get("Match Time").toString());
            NrNuruddinDetailsActivity.getEntryTypeText(activity).setText(map.get("Entry Type").toString());
            NrNuruddinDetailsActivity.getVersionText(activity).setText(map.get("Version").toString());
            NrNuruddinDetailsActivity.getPrizeText(activity).setText(map.get("Total Prize").toString());
            NrNuruddinDetailsActivity.getPerKillText(activity).setText(map.get("Per Kill").toString());
            NrNuruddinDetailsActivity.getEntryFeeText(activity).setText(map.get("Entry Fee").toString());
            
            // Entry Fee is parsed as a double, so "0" and "0.0" both give Free and "20" gives
            // Paid; a non-numeric fee throws NumberFormatException.
            if (Double.parseDouble(map.get("Entry Fee").toString()) == 0.0d) {
                NrNuruddinDetailsActivity.getEntryStatusText(activity).setText("Free");
            } else {
                NrNuruddinDetailsActivity.getEntryStatusText(activity).setText("Paid");
            }
            
            // With zero joined players the toast appears on every matching event and the list is
            // hidden; any other count, negative or fractional included, shows it.
            if (Double.parseDouble(map.get("Player Join").toString()) == 0.0d) {
                AppUtils.showToast(activity.getApplicationContext(), "No Player Are Registered Yet");
                NrNuruddinDetailsActivity.getPlayerList(activity).setVisibility(View.GONE);
            } else {
                NrNuruddinDetailsActivity.getPlayerList(activity).setVisibility(View.VISIBLE);
            }
            
            // The current user's join flag is stored under their e-mail without the domain
            if (map.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
                // getCurrentUser() returns null when nobody is signed in, so this method needs a
                // signed-in user; an address on another domain is looked up unchanged.
                if (map.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).toString().equals("True")) {
                    // Reached only when the stored flag is exactly "True", case-sensitive;
                    // disabling the button stops further join taps.
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Joined");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(
                        new RoundedBackground5(this).setStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(false);
                } else {
                    // Any other flag value, such as "False", leaves the button enabled; this
                    // branch never consults Registration or the seat counts.
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(
                        new RoundedBackground52(this).setStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(true);
                }
            } else {
                // The seat check below always runs after this block and may overwrite the text,
                // background and enabled state, but free seats never reopen a closed match.
                if (map.get("Registration").toString().equals("ON")) {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new PillStrokeDrawable(this).buildStrokedBackground(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(true);
                } else {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Registration Closed");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new BadgeStrokeDrawable(this).buildStrokedBackground(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(false);
                }
                
                // Full means Player Join is at least Player Need. Example: Need 4 with Join 4 or 5
                // gives MATCH FULL; Need 4, Join 3 and Registration "ON" gives Join Now; Need 4,
                // Join 3 and Registration "OFF" matches neither arm and keeps Registration Closed.
                if (Double.parseDouble(map.get("Player Join").toString()) == Double.parseDouble(map.get("Player Need").toString()) || Double.parseDouble(map.get("Player Need").toString()) < Double.parseDouble(map.get("Player Join").toString())) {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("MATCH FULL");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new ButtonStrokeDrawable(this).buildStrokedBackground(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(false);
                } else if (map.get("Registration").toString().equals("ON")) {
                    // Repeats the Join Now state set above, so an open match that is not full ends
                    // with this helper's background.
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new TileStrokeDrawable(this).buildStrokedBackground(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(true);
                }
            }
            
            // One 42dp row per joined player
            activity.setViewHeight(NrNuruddinDetailsActivity.getPlayerList(activity), Double.parseDouble(map.get("Player Join").toString()) * AppUtils.dpToPx(activity.getApplicationContext(), 42));
        }
    }

    /**
     * Runs the same update as onChildAdded for an edited record, so a new join, a seat count
     * change or a Registration switch reaches an open screen.
     */
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        String key = dataSnapshot.getKey();
        HashMap map = dataSnapshot.getValue(new MatchTypeToken(this));
        if (key.equals(activity.getIntent().getStringExtra("Ludo Key"))) {
            NrNuruddinDetailsActivity.getTitleText(activity).setText(map.get("Match Title").toString());
            NrNuruddinDetailsActivity.getTimeText(activity).setText(map.get("Match Time").toString());
            NrNuruddinDetailsActivity.getEntryTypeText(activity).setText(map.get("Entry Type").toString());
            NrNuruddinDetailsActivity.getVersionText(activity).setText(map.get("Version").toString());
            NrNuruddinDetailsActivity.getPrizeText(activity).setText(map.get("Total Prize").toString());
            NrNuruddinDetailsActivity.getPerKillText(activity).setText(map.get("Per Kill").toString());
            NrNuruddinDetailsActivity.getEntryFeeText(activity).setText(map.get("Entry Fee").toString());
            
            if (Double.parseDouble(map.get("Entry Fee").toString()) == 0.0d) {
                NrNuruddinDetailsActivity.getEntryStatusText(activity).setText("Free");
            } else {
                NrNuruddinDetailsActivity.getEntryStatusText(activity).setText("Paid");
            }
            
            if (Double.parseDouble(map.get("Player Join").toString()) == 0.0d) {
                AppUtils.showToast(activity.getApplicationContext(), "No Player Are Registered Yet");
                NrNuruddinDetailsActivity.getPlayerList(activity).setVisibility(View.GONE);
            } else {
                NrNuruddinDetailsActivity.getPlayerList(activity).setVisibility(View.VISIBLE);
            }
            
            // The flag key is the e-mail with "@gmail.com" removed, as in onChildAdded; when that
            // key exists, Registration and the seat counts are not checked.
            if (map.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
                if (map.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).toString().equals("True")) {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Joined");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(
                        new ChipStrokeDrawable(this).buildStrokedBackground(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(false);
                } else {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new RoundedBackground10(this).applyStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(true);
                }
            } else {
                if (map.get("Registration").toString().equals("ON")) {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new RoundedBackgroundAlt(this).applyStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(true);
                } else {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Registration Closed");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new RoundedBackground7(this).setStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(false);
                }
                
                // Full when Player Join is equal to or above Player Need; a match that is not full
                // and whose Registration is not "ON" keeps the Registration Closed state set
                // above.
                if (Double.parseDouble(map.get("Player Join").toString()) == Double.parseDouble(map.get("Player Need").toString()) || Double.parseDouble(map.get("Player Need").toString()) < Double.parseDouble(map.get("Player Join").toString())) {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("MATCH FULL");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new RoundedBackground8(this).setStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(false);
                } else if (map.get("Registration").toString().equals("ON")) {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new RoundedBackground9(this).setStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(true);
                }
            }
            
            // Example: Player Join "3" gives 3 times dpToPx(42), while "0" gives height 0 for a
            // list that is already hidden.
            activity.setViewHeight(NrNuruddinDetailsActivity.getPlayerList(activity), Double.parseDouble(map.get("Player Join").toString()) * AppUtils.dpToPx(activity.getApplicationContext(), 42));
        }
    }

    /**
     * Fires when the record is deleted; the snapshot still holds the record's last values, so the
     * screen is filled from them rather than cleared.
     */
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        String key = dataSnapshot.getKey();
        HashMap map = dataSnapshot.getValue(new RoundedBackgroundIndicator8(this));
        if (key.equals(activity.getIntent().getStringExtra("Ludo Key"))) {
            NrNuruddinDetailsActivity.getTitleText(activity).setText(map.get("Match Title").toString());
            NrNuruddinDetailsActivity.getTimeText(activity).setText(map.get("Match Time").toString());
            NrNuruddinDetailsActivity.getEntryTypeText(activity).setText(map.get("Entry Type").toString());
            NrNuruddinDetailsActivity.getVersionText(activity).setText(map.get("Version").toString());
            NrNuruddinDetailsActivity.getPrizeText(activity).setText(map.get("Total Prize").toString());
            NrNuruddinDetailsActivity.getPerKillText(activity).setText(map.get("Per Kill").toString());
            NrNuruddinDetailsActivity.getEntryFeeText(activity).setText(map.get("Entry Fee").toString());
            
            if (Double.parseDouble(map.get("Entry Fee").toString()) == 0.0d) {
                NrNuruddinDetailsActivity.getEntryStatusText(activity).setText("Free");
            } else {
                NrNuruddinDetailsActivity.getEntryStatusText(activity).setText("Paid");
            }
            
            if (Double.parseDouble(map.get("Player Join").toString()) == 0.0d) {
                AppUtils.showToast(activity.getApplicationContext(), "No Player Are Registered Yet");
                NrNuruddinDetailsActivity.getPlayerList(activity).setVisibility(View.GONE);
            } else {
                NrNuruddinDetailsActivity.getPlayerList(activity).setVisibility(View.VISIBLE);
            }
            
            if (map.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
                if (map.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).toString().equals("True")) {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Joined");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(
                        new RoundedBackground32(this).setStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(false);
                } else {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new GradientStrokeCardBackground(this).withRadiusStrokeAndColor(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(true);
                }
            } else {
                if (map.get("Registration").toString().equals("ON")) {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new RoundedBackground42(this).setStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(true);
                } else {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Registration Closed");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new StrokedRoundedDrawable(this).withStrokeCornerAndColor(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(false);
                }
                
                // Unlike the other two handlers, the else arm below has no Registration check, so
                // a record that is not full ends with Join Now and an enabled button even when
                // Registration is not "ON".
                if (Double.parseDouble(map.get("Player Join").toString()) == Double.parseDouble(map.get("Player Need").toString()) || Double.parseDouble(map.get("Player Need").toString()) < Double.parseDouble(map.get("Player Join").toString())) {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("MATCH FULL");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new RoundedBackground22(this).setStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(false);
                } else {
                    NrNuruddinDetailsActivity.getJoinStatusText(activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(activity).setBackground(new RoundedBackground6(this).setStyle(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(activity).setEnabled(true);
                }
            }
            
            // Sizes the list from the removed record's Player Join using the same formula as the
            // other handlers.
            activity.setViewHeight(NrNuruddinDetailsActivity.getPlayerList(activity), Double.parseDouble(map.get("Player Join").toString()) * AppUtils.dpToPx(activity.getApplicationContext(), 42));
        }
    }

    /**
     * Reordering of children is ignored; the screen depends only on the values under the matching
     * key.
     */
    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildKey) {
    }

    /**
     * No view changes on cancellation, so the screen keeps the last values written.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        int code = error.getCode();
        String message = error.getMessage();
    }
}
