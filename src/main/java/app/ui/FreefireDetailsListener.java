/*
 * Keeps the details screen in step with one match stored in the realtime database. The added,
 * changed and removed callbacks each decode the snapshot into a map. For the wanted key they fill
 * the text fields, label the fee, show or hide the player list, pick the join button's label,
 * background and enabled state, and size the list. Removal then forces the closed state. The only
 * state held is the activity reference, and views are reached through the activity's static
 * accessors, which works because the database delivers these callbacks on the main thread.
 */
package app.ui;

import android.view.View;
import android.widget.ListView;

import com.midalix.use.NrNuruddinDetailsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Renders one match on the details screen from a realtime database child listener. Every child
 * event is filtered to the key passed in the "Match Key" extra, and all other children are
 * ignored.
 */
public class FreefireDetailsListener implements ChildEventListener {
    /**
     * Besides reaching the views, the activity supplies the intent that is read again on every
     * event for the "Match Key" extra, so replacing that intent later changes which child is
     * drawn.
     */
    final NrNuruddinDetailsActivity activity;

    /**
     * Keeps the activity so each event can reach its views through the static accessors.
     */
    public FreefireDetailsListener(NrNuruddinDetailsActivity nrNuruddinDetailsActivity) {
        this.activity = nrNuruddinDetailsActivity;
    }

    /**
     * Fills every field for the matching child. Each listed field must exist, since
     * get(...).toString() throws NullPointerException on a missing one. Numeric fields must also
     * parse with Double.parseDouble.
     */
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String str) {
        // The key is read and the whole value decoded before the key test, so every sibling match
        // under the listened location is converted to a map on each event, not only the one shown.
        String key = dataSnapshot.getKey();
        // The GenericTypeIndicator subclass makes getValue return the child's fields as a
        // String-keyed map.
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new MatchDataType(this));
        // If the extra is absent, getStringExtra returns null and equals never matches, so nothing
        // is drawn.
        if (key.equals(this.activity.getIntent().getStringExtra("Match Key"))) {
            // Values are shown through toString, so a value stored as a number appears in Java
            // form: an integer 50 decodes as a Long and reads "50", while 50.5 decodes as a Double
            // and reads "50.5".
            NrNuruddinDetailsActivity.getMatchTitleView(this.activity).setText(hashMap.get("Match Title").toString());
            NrNuruddinDetailsActivity.getMatchTimeView(this.activity).setText(hashMap.get("Match Time").toString());
            NrNuruddinDetailsActivity.getEntryTypeView(this.activity).setText(hashMap.get("Entry Type").toString());
            NrNuruddinDetailsActivity.getVersionView(this.activity).setText(hashMap.get("Version").toString());
            NrNuruddinDetailsActivity.getTotalPrizeView(this.activity).setText(hashMap.get("Total Prize").toString());
            NrNuruddinDetailsActivity.getPerKillView(this.activity).setText(hashMap.get("Per Kill").toString());
            // The fee text keeps its stored form, so "0" still reads "0" here while the status
            // view reads Free. The number is parsed only to choose that status.
            NrNuruddinDetailsActivity.getEntryFeeView(this.activity).setText(hashMap.get("Entry Fee").toString());
            // The fee is compared as a number, so "0", "0.0" and "00" all count as free.
            if (Double.parseDouble(hashMap.get("Entry Fee").toString()) == 0.0d) {
                // A fee such as "free" or an empty string throws NumberFormatException here, after
                // the fee text above has already been shown.
                NrNuruddinDetailsActivity.getFeeStatusView(this.activity).setText("Free");
            } else {
                NrNuruddinDetailsActivity.getFeeStatusView(this.activity).setText("Paid");
            }
            // 8 and 0 are View.GONE and View.VISIBLE. The toast repeats on every event that
            // arrives while no one has joined.
            if (Double.parseDouble(hashMap.get("Player Join").toString()) == 0.0d) {
                AppUtils.showToast(this.activity.getApplicationContext(), "No Player Are Registered Yet");
                // GONE also frees the list's space. The height set at the end works out to 0 in
                // this case, so the two steps agree.
                NrNuruddinDetailsActivity.getPlayerListView(this.activity).setVisibility(View.GONE);
            } else {
                NrNuruddinDetailsActivity.getPlayerListView(this.activity).setVisibility(View.VISIBLE);
            }
            // Joined players are stored under their e-mail name without the domain
            if (hashMap.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
                // Only the exact string "True" counts as joined. Any other stored value leaves the
                // button enabled.
                if (hashMap.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).toString().equals("True")) {
                    // A stored "True" under the user's key disables the button whatever the
                    // registration and slot values are, because those are checked only when the
                    // user has no entry.
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Joined");
                    // Every background call in this file passes the same four arguments, so the
                    // states differ only in the drawable object, the label and the enabled flag.
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable10(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(false);
                } else {
                    // An entry with any other value, such as "False", enables Join Now here
                    // without looking at Registration or the slot counts, so the button stays
                    // tappable even on a closed or full match.
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable1(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(true);
                }
            } else {
                // The comparison is case-sensitive: only "ON" opens registration, and any other
                // value, including "on", shows Registration Closed.
                if (hashMap.get("Registration").toString().equals("ON")) {
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable5(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                    // The label and background set here are always replaced by one of the two
                    // branches below.
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(true);
                    // An open match still shows as full once every slot is taken
                    if (Double.parseDouble(hashMap.get("Player Join").toString()) == Double.parseDouble(hashMap.get("Player Need").toString()) || Double.parseDouble(hashMap.get("Player Need").toString()) < Double.parseDouble(hashMap.get("Player Join").toString())) {
                        // Full means joined is at least needed. Need 50 with 50 or 52 joined lands
                        // here, while 49 joined goes to the next branch.
                        NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("MATCH FULL");
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable4(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(false);
                    } else {
                        // "Player Need" is parsed only on this open-registration path, so a closed
                        // match, or one that already lists the user, can leave it out without an
                        // exception.
                        NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Join Now");
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable13(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(true);
                    }
                } else {
                    // Closing disables the button even when slots remain, for example need 50 with
                    // 10 joined.
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Registration Closed");
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable3(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(false);
                }
            }
            // The player list gets 42dp of height per joined player
            // With 5 joined players and 42dp converting to 84px, the height is 420px. With none
            // joined it is 0.
            this.activity.setViewHeight(NrNuruddinDetailsActivity.getPlayerListView(this.activity), Double.parseDouble(hashMap.get("Player Join").toString()) * AppUtils.dpToPx(this.activity.getApplicationContext(), 42));
        }
    }

    /**
     * Runs the same steps as onChildAdded, so edits to the match in the database redraw the screen
     * live.
     */
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String str) {
        // Every edit to the wanted match redraws all fields, so a field edited to a missing or
        // non-numeric value fails on the change event just as it would on first load.
        String key = dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new MatchTypeIndicator2(this));
        if (key.equals(this.activity.getIntent().getStringExtra("Match Key"))) {
            // Fields are set one by one. If a later field is missing or fails to parse, the views
            // already set keep their new values while the rest still show the previous event's
            // data.
            NrNuruddinDetailsActivity.getMatchTitleView(this.activity).setText(hashMap.get("Match Title").toString());
            NrNuruddinDetailsActivity.getMatchTimeView(this.activity).setText(hashMap.get("Match Time").toString());
            NrNuruddinDetailsActivity.getEntryTypeView(this.activity).setText(hashMap.get("Entry Type").toString());
            NrNuruddinDetailsActivity.getVersionView(this.activity).setText(hashMap.get("Version").toString());
            NrNuruddinDetailsActivity.getTotalPrizeView(this.activity).setText(hashMap.get("Total Prize").toString());
            NrNuruddinDetailsActivity.getPerKillView(this.activity).setText(hashMap.get("Per Kill").toString());
            NrNuruddinDetailsActivity.getEntryFeeView(this.activity).setText(hashMap.get("Entry Fee").toString());
            if (Double.parseDouble(hashMap.get("Entry Fee").toString()) == 0.0d) {
                NrNuruddinDetailsActivity.getFeeStatusView(this.activity).setText("Free");
            } else {
                NrNuruddinDetailsActivity.getFeeStatusView(this.activity).setText("Paid");
            }
            if (Double.parseDouble(hashMap.get("Player Join").toString()) == 0.0d) {
                AppUtils.showToast(this.activity.getApplicationContext(), "No Player Are Registered Yet");
                NrNuruddinDetailsActivity.getPlayerListView(this.activity).setVisibility(View.GONE);
            } else {
                NrNuruddinDetailsActivity.getPlayerListView(this.activity).setVisibility(View.VISIBLE);
            }
            // getCurrentUser() is null when nobody is signed in, and the chained getEmail() then
            // throws, so this screen needs a signed-in session for as long as the listener stays
            // attached.
            if (hashMap.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
                if (hashMap.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).toString().equals("True")) {
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Joined");
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable12(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(false);
                } else {
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Join Now");
                    // applyRoundedStroke takes (radius, strokeWidth, strokeColor, fillColor). A
                    // 2px stroke in colour 0 is fully transparent, so only the fill shows.
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedButtonDrawable3(this).applyRoundedStroke(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(true);
                }
            } else {
                if (hashMap.get("Registration").toString().equals("ON")) {
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedButtonDrawable4(this).applyRoundedStroke(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(true);
                    if (Double.parseDouble(hashMap.get("Player Join").toString()) == Double.parseDouble(hashMap.get("Player Need").toString()) || Double.parseDouble(hashMap.get("Player Need").toString()) < Double.parseDouble(hashMap.get("Player Join").toString())) {
                        NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("MATCH FULL");
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedButtonDrawable2(this).applyRoundedStroke(10, 2, 0, -10011977));
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(false);
                    } else {
                        NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Join Now");
                        // This branch builds a different background class with a differently named
                        // setter, but passes the same four arguments as every other branch.
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new GradientOutlineCardBackground(this).withRadiusStrokeAndColor(10, 2, 0, -10011977));
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(true);
                    }
                } else {
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Registration Closed");
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedButtonDrawable1(this).applyRoundedStroke(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(false);
                }
            }
            // The height is passed as a double product. For example, at a density where 42dp is
            // 126px, 3 joined players give 378.0.
            this.activity.setViewHeight(NrNuruddinDetailsActivity.getPlayerListView(this.activity), Double.parseDouble(hashMap.get("Player Join").toString()) * AppUtils.dpToPx(this.activity.getApplicationContext(), 42));
        }
    }

    /**
     * The snapshot holds the removed child's last data, so a deleted match stays on screen with
     * those values instead of being cleared, shown closed with the join button off.
     */
    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        // Fires when a child leaves the listened location. The snapshot still carries the child's
        // last fields, which are decoded the same way as for an added child.
        String key = dataSnapshot.getKey();
        HashMap hashMap = (HashMap) dataSnapshot.getValue(new MapTypeToken22(this));
        if (key.equals(this.activity.getIntent().getStringExtra("Match Key"))) {
            NrNuruddinDetailsActivity.getMatchTitleView(this.activity).setText(hashMap.get("Match Title").toString());
            NrNuruddinDetailsActivity.getMatchTimeView(this.activity).setText(hashMap.get("Match Time").toString());
            NrNuruddinDetailsActivity.getEntryTypeView(this.activity).setText(hashMap.get("Entry Type").toString());
            NrNuruddinDetailsActivity.getVersionView(this.activity).setText(hashMap.get("Version").toString());
            NrNuruddinDetailsActivity.getTotalPrizeView(this.activity).setText(hashMap.get("Total Prize").toString());
            NrNuruddinDetailsActivity.getPerKillView(this.activity).setText(hashMap.get("Per Kill").toString());
            NrNuruddinDetailsActivity.getEntryFeeView(this.activity).setText(hashMap.get("Entry Fee").toString());
            if (Double.parseDouble(hashMap.get("Entry Fee").toString()) == 0.0d) {
                NrNuruddinDetailsActivity.getFeeStatusView(this.activity).setText("Free");
            } else {
                NrNuruddinDetailsActivity.getFeeStatusView(this.activity).setText("Paid");
            }
            if (Double.parseDouble(hashMap.get("Player Join").toString()) == 0.0d) {
                // A deleted match with no players still raises the no-players toast before the
                // closed state is applied.
                AppUtils.showToast(this.activity.getApplicationContext(), "No Player Are Registered Yet");
                NrNuruddinDetailsActivity.getPlayerListView(this.activity).setVisibility(View.GONE);
            } else {
                NrNuruddinDetailsActivity.getPlayerListView(this.activity).setVisibility(View.VISIBLE);
            }
            // Only "@gmail.com" is stripped. An address on another domain keeps its '@' and '.',
            // and since database keys cannot contain '.', that user has no entry here and takes
            // the Registration path.
            if (hashMap.containsKey(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
                if (hashMap.get(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).toString().equals("True")) {
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Joined");
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable11(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(false);
                } else {
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable7(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(true);
                }
            } else {
                if (hashMap.get("Registration").toString().equals("ON")) {
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Join Now");
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable8(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(true);
                    if (Double.parseDouble(hashMap.get("Player Join").toString()) == Double.parseDouble(hashMap.get("Player Need").toString()) || Double.parseDouble(hashMap.get("Player Need").toString()) < Double.parseDouble(hashMap.get("Player Join").toString())) {
                        NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("MATCH FULL");
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable9(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(false);
                    } else {
                        NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Join Now");
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable2(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                        NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(true);
                    }
                } else {
                    NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Registration Closed");
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setBackground(new StrokedBoxDrawable6(this).setRadiusStrokeAndColor(10, 2, 0, -10011977));
                    NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(false);
                }
            }
            // The list is still sized from the removed match's last join count, so it keeps its
            // height instead of collapsing.
            this.activity.setViewHeight(NrNuruddinDetailsActivity.getPlayerListView(this.activity), Double.parseDouble(hashMap.get("Player Join").toString()) * AppUtils.dpToPx(this.activity.getApplicationContext(), 42));
            // These two lines run after the branches above and override only the label and the
            // enabled flag. A Joined or MATCH FULL state therefore ends as Registration Closed,
            // while the background chosen by that branch stays.
            NrNuruddinDetailsActivity.getJoinTextView(this.activity).setText("Registration Closed");
            NrNuruddinDetailsActivity.getJoinButton(this.activity).setEnabled(false);
        }
    }

    /**
     * Order is irrelevant because only one key is ever shown.
     */
    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String str) {
    }

    /**
     * Failures are shown as a toast, and the screen keeps whatever it last drew.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        // The error code is read and dropped, and only the message text reaches the user, so
        // failures are told apart only by their wording. After this callback the listener receives
        // no further child events.
        databaseError.getCode();
        AppUtils.showToast(this.activity.getApplicationContext(), databaseError.getMessage());
    }
}
