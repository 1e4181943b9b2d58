/*
 * Robolectric tests for the match list screens, the match details screen and the rules. Each test
 * first writes match records through `match`, which turns key/value pairs into a record under a
 * node path. It then opens a screen, either directly with `open` and its extras or through a tap
 * on one of Home's cards. `row` finds the adapter item whose "Match Key" matches and binds it, and
 * the test checks the row's texts, view visibility, the intent a tap starts and the latest dialog.
 * The `@Before` sign-in runs before every test, and `idle()` follows every write, screen start and
 * click, so each check sees the work those steps queued.
 */
package com.midalix.use;

import static com.midalix.use.TestData.idle;
import static com.midalix.use.TestData.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Match lists, match details and rules. */
@RunWith(RobolectricTestRunner.class)
public class MatchesTest {

    /**
     * Serves three purposes: the prefix of the sign-in email, the key of the user record in
     * `home`, and, when passed with "True" as an extra pair, the key that marks a match as joined
     * by this user.
     */
    private static final String USER = "01711111111";
    /**
     * The year is so far ahead that a match with this start time is still upcoming whenever the
     * tests run, so its row shows a countdown.
     */
    private static final String FUTURE = "2099-01-01 10:00:00";
    /**
     * Already past, so a match with this start time shows "MATCH STARTED" instead of a countdown.
     */
    private static final String PAST = "2001-01-01 10:00:00";

    @Before
    public void signIn() {
        // An account is created only when none is signed in, so later tests in the same process
        // reuse the first test's user.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(USER + "@gmail.com", "password1");
            idle();
        }
    }

    /** A match as an admin writes it; extra key/value pairs override or add fields. */
    private static void match(String node, String key, String type, String... extra) {
        // The defaults are flat key, value pairs. They describe an open match: Position "Match",
        // registration ON, 32 of 50 players, no room yet, and a 20 entry fee.
        String[] base = {"Match Key", key, "Match Type", type, "Position", "Match", "Match Title", "Cup " + key,
                "Match Time", "16/12 10:00 PM", "Input", FUTURE, "Total Prize", "500", "Per Kill", "10",
                "Entry Fee", "20", "Entry Type", "Solo", "Version", "Mobile", "Play Map", "Bermuda",
                "Player Need", "50", "Player Join", "32", "Registration", "ON", "Room ID", "False",
                "Room Pass", "False", "Prize Pool", "1st 300 TK"};
        // The extra pairs go after the defaults, so `match(n, "o1", "Classic", "Position",
        // "Ongoing")` stores `…"Position", "Match", …, "Position", "Ongoing"` in that order.
        String[] all = new String[base.length + extra.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(extra, 0, all, base.length, extra.length);
        // Each match is written to the path node/key, for example "XeRoX_FreeFire/ff1", which
        // keeps keys from clashing across nodes.
        put(node + "/" + key, all);
    }

    /** The flags Home stores after counting the matches of each type. */
    private static void homeFlag(String flag) {
        // `commit()` writes synchronously, so the flag is stored before the screen opened next
        // starts reading preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("Not_Found_XeRoX", Context.MODE_PRIVATE)
                .edit().putString(flag, "True").commit();
    }

    private static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        // Extras are read as name, value pairs, so an odd number of strings throws on `extras[k +
        // 1]`.
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        // `setup()` takes the activity through create, start, resume and visible, and `idle()`
        // then runs the work those steps posted.
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle();
        return a;
    }

    /** The bound row of the list's item whose "Match Key" is key. */
    private static View row(ListView list, String key) {
        return row(list, key, null);
    }

    /** The list's item whose "Match Key" is key, bound to view (a new row when view is null). */
    private static View row(ListView list, String key, View view) {
        // The first item whose "Match Key" equals key is bound. Every item must be a `Map`, or the
        // cast fails.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (key.equals(((Map<?, ?>) adapter.getItem(i)).get("Match Key"))) {
                // With view null the adapter builds a fresh row. With a non-null view it rebinds
                // that view, the way ListView recycles one.
                return adapter.getView(i, view, list);
            }
        }
        // A missing key fails the test here, instead of returning null and failing later in
        // `findViewById`.
        throw new AssertionError("no row " + key);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Intent clickAndNextStarted(View v) {
        // The click may start an activity only through posted work, so `idle()` runs before the
        // started intent is read.
        v.performClick();
        idle();
        // Takes the next started intent not yet read and returns null if the click started
        // nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String dialogText(int id) {
        // The check that the dialog is showing stops a dismissed dialog from an earlier click from
        // passing for the new one.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Home for the signed-in user, as the launcher opens it. */
    private static NrNuruddinHomeActivity home() {
        // Home is started with storage read permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Home starts with a stored user record for `USER` that has a balance of 50 and is not
        // banned.
        put("XeRoX_Users/" + USER, "Name", "Rafi", "Balance", "50", "Winning", "0", "Total Played", "0", "UsersBan", "False");
        return open(NrNuruddinHomeActivity.class);
    }

    /** The screen that a tap on one of Home's cards starts. */
    private static <T extends Activity> T fromHome(NrNuruddinHomeActivity home, int card, Class<T> c) {
        // The tap lets Home build the intent, so the new screen gets exactly the extras Home puts
        // in, not ones made up by the test.
        home.findViewById(card).performClick();
        T a = Robolectric.buildActivity(c, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        idle();
        return a;
    }

    @Test
    public void ongoingAndResultMatchesShowInTheirSectionsWhenOpenedFromHome() {
        // The two Position values must send these records to the live list and the result list
        // rather than the play list.
        match("XeRoX_FreeFire", "o1", "Classic", "Position", "Ongoing");
        match("XeRoX_FreeFire", "r1", "Classic", "Position", "Result");
        // `R.id.linearLayout5` is the Free Fire card. The screen is built from the intent Home
        // started for it.
        NrNuruddinFreefireActivity a = fromHome(home(), R.id.linearLayout5, NrNuruddinFreefireActivity.class);
        ListView live = a.findViewById(R.id.lv2);
        ListView results = a.findViewById(R.id.lvResult);
        assertEquals(View.VISIBLE, live.getVisibility());
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.VISIBLE, row(live, "o1").findViewById(R.id.match_view).getVisibility());
        assertEquals(View.VISIBLE, row(results, "r1").findViewById(R.id.header).getVisibility());
    }

    @Test
    public void ludoMatchIsCountedOnHomeAndListedOnTheLudoScreen() {
        match("XeRoX_Ludo", "lh1", "Regular Ludo");
        // The count is taken from every stored Ludo record rather than assumed to be one, because
        // records written by other tests in the same store are counted too. If only lh1 exists,
        // the expected text is "1 Matches Found".
        int open = 0;
        for (Object m : TestData.read("XeRoX_Ludo").values()) {
            // A record counts only when it is of type "Regular Ludo" and has Position "Match".
            open += ((Map<?, ?>) m).get("Match Type").equals("Regular Ludo") && ((Map<?, ?>) m).get("Position").equals("Match") ? 1 : 0;
        }
        NrNuruddinHomeActivity home = home();
        assertEquals(open + " Matches Found", ((TextView) home.findViewById(R.id.textView3)).getText().toString());
        NrNuruddinLudoActivity a = fromHome(home, R.id.linearLayout76, NrNuruddinLudoActivity.class);
        ListView list = a.findViewById(R.id.listView1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, row(list, "lh1").findViewById(R.id.match_view).getVisibility());
    }

    @Test
    public void rowHiddenByTheAdapterTakesNoHeight() {
        // A "Clash Squad Tournament" match in a list opened for "Classic" has the wrong type, so
        // the adapter must hide it.
        match("XeRoX_FreeFire", "h1", "Clash Squad Tournament");
        NrNuruddinFreefireActivity a = open(NrNuruddinFreefireActivity.class, "Type", "Classic");
        View hidden = row(a.findViewById(R.id.lv1), "h1");
        // Measured at a fixed 1080-pixel width with no height limit, the hidden row must come out
        // 0 pixels high, so it leaves no blank gap in the list.
        hidden.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(0, hidden.getMeasuredHeight());
    }

    @Test
    public void freeFireListShowsRowsAndOpensJoinAndRules() {
        match("XeRoX_FreeFire", "ff1", "Classic");
        // The "BR" flag is stored before the screen opens, and the rules intent below must then
        // carry "Br".
        homeFlag("BR");
        NrNuruddinFreefireActivity a = open(NrNuruddinFreefireActivity.class, "Type", "Classic");
        ListView list = a.findViewById(R.id.lv1);
        assertEquals(View.VISIBLE, list.getVisibility());
        View r = row(list, "ff1");
        assertEquals(View.VISIBLE, r.findViewById(R.id.match_view).getVisibility());
        assertEquals("Cup ff1", text(r, R.id.title));
        // Total Prize and Entry Fee get a "TK" suffix. The fee appears in the view with id `map`,
        // and Play Map in the view with id `version`.
        assertEquals("500 TK", text(r, R.id.rs_price));
        assertEquals("20 TK", text(r, R.id.map));
        assertEquals("Bermuda", text(r, R.id.version));
        // "Player Join"/"Player Need" from the defaults.
        assertEquals("32/50", text(r, R.id.play));
        assertEquals("Join", text(r, R.id.joined));

        // Free Fire screens pass "Match Key"/"Match Type", while Ludo screens pass "Ludo
        // Key"/"Ludo Type", as `ludoListShowsRowsAndItsActions` checks.
        Intent join = clickAndNextStarted(r.findViewById(R.id.match_btn));
        assertEquals(NrNuruddinJoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("ff1", join.getStringExtra("Match Key"));
        assertEquals("Classic", join.getStringExtra("Match Type"));
        assertEquals("FreeFire", join.getStringExtra("Match"));

        Intent rules = clickAndNextStarted(r.findViewById(R.id.rules));
        assertEquals(NrNuruddinDetailsActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("ff1", rules.getStringExtra("Match Key"));
        assertEquals("Br", rules.getStringExtra("Rules"));
        assertEquals("FreeFire", rules.getStringExtra("Details"));

        // The tabs switch between the LIVE, PLAY and RESULT sections.
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Index 2 is the third tab, RESULT. Selecting it must show the result container and hide
        // `linear1`.
        tabs.getTabAt(2).select();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ff_container_6).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.linear1).getVisibility());
    }

    @Test
    public void freeFireSheetsShowPrizeRoomOrNotJoined() {
        match("XeRoX_FreeFire", "ff2", "Clash Squad");
        // The `USER`→"True" pair makes this user a player of ff3, and the room values replace the
        // "False" defaults.
        match("XeRoX_FreeFire", "ff3", "Clash Squad", USER, "True", "Room ID", "12345", "Room Pass", "pw9");
        NrNuruddinFreefireActivity a = open(NrNuruddinFreefireActivity.class, "Type", "Clash Squad");
        ListView list = a.findViewById(R.id.lv1);

        // `detail` opens the prize-pool sheet. `info` opens the title sheet for a match this user
        // has not joined.
        row(list, "ff2").findViewById(R.id.detail).performClick();
        assertEquals("1st 300 TK", dialogText(R.id.detailFive));
        row(list, "ff2").findViewById(R.id.info).performClick();
        assertEquals("Cup ff2", dialogText(R.id.TopTits));

        View joined = row(list, "ff3");
        assertEquals("Joined", text(joined, R.id.joined));
        joined.findViewById(R.id.info).performClick();
        // A joined match's `info` sheet shows the room instead. The two labels differ in spacing:
        // "ROOM ID: " and "ROOM PASS :".
        assertEquals("ROOM ID: 12345", dialogText(R.id.passText));
        assertEquals("ROOM PASS :pw9", dialogText(R.id.roomPassText));
    }

    @Test
    public void ludoListShowsRowsAndItsActions() {
        // A fee of "0" shows as "Free". Need 50 minus joined 32 gives "Only 18 Spots Left".
        match("XeRoX_Ludo", "lu1", "Regular Ludo", "Entry Fee", "0");
        homeFlag("REGULAR LUDO");
        NrNuruddinLudoActivity a = open(NrNuruddinLudoActivity.class, "Type", "Regular Ludo");
        // The screen title is "Ludo" even though the list was opened for "Regular Ludo".
        assertEquals("Ludo", ((TextView) a.findViewById(R.id.textTitle)).getText().toString());
        ListView list = a.findViewById(R.id.listView1);
        assertEquals(View.VISIBLE, list.getVisibility());
        View r = row(list, "lu1");
        assertEquals("Cup lu1", text(r, R.id.title));
        assertEquals("Free", text(r, R.id.map));
        assertEquals("Only 18 Spots Left", text(r, R.id.left));

        Intent join = clickAndNextStarted(r.findViewById(R.id.match_btn));
        assertEquals(NrNuruddinJoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("lu1", join.getStringExtra("Ludo Key"));
        assertEquals("Regular Ludo", join.getStringExtra("Ludo Type"));
        assertEquals("Ludo", join.getStringExtra("Match"));

        Intent details = clickAndNextStarted(r.findViewById(R.id.rules));
        assertEquals(NrNuruddinDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("lu1", details.getStringExtra("Ludo Key"));
        assertEquals("Ludo", details.getStringExtra("Details"));

        r.findViewById(R.id.detail).performClick();
        // On the Ludo screen the prize pool goes into `text_message`, not `detailFive` as on the
        // Free Fire screen.
        assertEquals("1st 300 TK", dialogText(R.id.text_message));
    }

    @Test
    public void ludoRoomSheetShowsTheRoomOnlyToPlayersOfThatMatch() {
        match("XeRoX_Ludo", "lr1", "Regular Ludo", USER, "True", "Room ID", "111", "Room Pass", "p1");
        // lr2 has room values but no `USER` pair, so its room must stay out of the sheet.
        match("XeRoX_Ludo", "lr2", "Regular Ludo", "Room ID", "222", "Room Pass", "p2");
        NrNuruddinLudoActivity a = open(NrNuruddinLudoActivity.class, "Type", "Regular Ludo");
        ListView list = a.findViewById(R.id.listView1);
        row(list, "lr1").findViewById(R.id.info).performClick();
        assertEquals("Room ID: 111", dialogText(R.id.message));
        row(list, "lr2").findViewById(R.id.info).performClick();
        // The check is only that the room text is not shown. What the sheet shows instead is not
        // checked.
        assertNotEquals("Room ID: 222", dialogText(R.id.message));
    }

    @Test
    public void detailsShowMatchRulesJoinedPlayersAndJoin() {
        match("XeRoX_FreeFire", "d1", "Classic", "Player Join", "2");
        // With "Rules" set to "Br", the details screen must show the "Br Rules" entry and not the
        // CS or Ludo text.
        put("XeRoX_Rules/XeRoX_Rules", "Br Rules", "No hacks", "Cs Rules", "CS rules", "Ludo Rules", "L rules");
        put("XeRoX_Joining/j1", "Match Key", "d1", "Join", "True", "Position", "1", "Name", "Rafi");
        put("XeRoX_Joining/j2", "Match Key", "d1", "Join", "True", "Position", "2", "Name", "Sumon");
        // This joining record belongs to another match, so it must not appear among d1's players.
        put("XeRoX_Joining/j3", "Match Key", "other", "Join", "True", "Position", "1", "Name", "Elsewhere");
        NrNuruddinDetailsActivity a = open(NrNuruddinDetailsActivity.class, "Match Key", "d1",
                "Match Type", "Classic", "Rules", "Br", "Details", "FreeFire");
        assertEquals("Cup d1", ((TextView) a.findViewById(R.id.title)).getText().toString());
        // A nonzero Entry Fee (20) shows "Paid". "Join Now" appears while registration is ON and
        // seats remain.
        assertEquals("Paid", ((TextView) a.findViewById(R.id.rank_text)).getText().toString());
        assertEquals("Join Now", ((TextView) a.findViewById(R.id.desc_text)).getText().toString());
        assertEquals("No hacks", ((TextView) a.findViewById(R.id.subtitle_text)).getText().toString());

        ListView players = a.findViewById(R.id.list_view);
        StringBuilder shown = new StringBuilder();
        // Each row is bound fresh. Only rows whose `joinLayout` is visible count, so entries the
        // adapter hides are skipped.
        for (int i = 0; i < players.getAdapter().getCount(); i++) {
            View p = players.getAdapter().getView(i, null, players);
            if (p.findViewById(R.id.joinLayout).getVisibility() == View.VISIBLE) {
                shown.append(text(p, R.id.rNo)).append(' ').append(text(p, R.id.userName)).append(';');
            }
        }
        assertEquals("1 Rafi;2 Sumon;", shown.toString());

        Intent join = clickAndNextStarted(a.findViewById(R.id.match_btn));
        assertEquals(NrNuruddinJoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("d1", join.getStringExtra("Match Key"));
        assertEquals("FreeFire", join.getStringExtra("Match"));
    }

    @Test
    public void ludoDetailsPassLudoKeyOnToJoin() {
        // A Ludo match's details must also reach the details screen through the "Ludo Key" extra.
        match("XeRoX_Ludo", "ld1", "Grand Ludo");
        NrNuruddinDetailsActivity a = open(NrNuruddinDetailsActivity.class, "Ludo Key", "ld1",
                "Ludo Type", "Grand Ludo", "Rules", "Ludo", "Details", "Ludo");
        assertEquals("Cup ld1", ((TextView) a.findViewById(R.id.title)).getText().toString());
        Intent join = clickAndNextStarted(a.findViewById(R.id.match_btn));
        assertEquals("ld1", join.getStringExtra("Ludo Key"));
        assertEquals("Grand Ludo", join.getStringExtra("Ludo Type"));
        assertEquals("Ludo", join.getStringExtra("Match"));

        // The admin closes registration while seats are still free.
        put("XeRoX_Ludo/ld1", "Registration", "OFF");
        assertEquals("Registration Closed", ((TextView) a.findViewById(R.id.desc_text)).getText().toString());
        // A button that stays enabled would let a user try to join a closed match.
        assertFalse(a.findViewById(R.id.match_btn).isEnabled());
    }

    @Test
    public void listKeepsOnlyItsTypeAndPositionAndCountsSpots() {
        // 50 joined of 50 needed makes this match full.
        match("XeRoX_FreeFire", "t1", "Classic Tournament", "Player Join", "50");
        match("XeRoX_FreeFire", "t2", "Clash Squad Tournament");
        match("XeRoX_FreeFire", "t3", "Classic Tournament", "Position", "Result");
        NrNuruddinFreefireActivity a = open(NrNuruddinFreefireActivity.class, "Type", "Classic Tournament");
        ListView list = a.findViewById(R.id.lv1);
        // A full match stays listed with a full-match notice and a "Match Full" button label.
        View full = row(list, "t1");
        assertEquals(View.VISIBLE, full.findViewById(R.id.match_view).getVisibility());
        assertEquals("No Spots Left! Match Is Full", text(full, R.id.left));
        assertEquals("Match Full", text(full, R.id.joined));
        // t2 has the wrong type and t3 has the wrong position, so the play list must hide both.
        assertEquals(View.GONE, row(list, "t2").findViewById(R.id.match_view).getVisibility());
        assertEquals(View.GONE, row(list, "t3").findViewById(R.id.match_view).getVisibility());
        // The result goes to the RESULT list instead.
        ListView results = a.findViewById(R.id.lvResult);
        assertEquals(View.VISIBLE, row(results, "t3").findViewById(R.id.header).getVisibility());
        // The result list works the other way round and hides t1, which is still at Position
        // "Match".
        assertEquals(View.GONE, row(results, "t1").findViewById(R.id.header).getVisibility());
    }

    @Test
    public void countdownParsesTheStartTimeAndTicksOnEachUpcomingRow() throws Exception {
        // The Free Fire and Ludo screens are each checked with both a past and a future start
        // time.
        match("XeRoX_FreeFire", "c1", "Classic", "Input", PAST);
        match("XeRoX_FreeFire", "c3", "Classic", "Input", FUTURE);
        match("XeRoX_FreeFire", "c4", "Classic", "Input", FUTURE);
        match("XeRoX_Ludo", "c2", "Grand Ludo", "Input", FUTURE);
        match("XeRoX_Ludo", "c5", "Grand Ludo", "Input", PAST);
        NrNuruddinFreefireActivity ff = open(NrNuruddinFreefireActivity.class, "Type", "Classic");
        ListView list = ff.findViewById(R.id.lv1);
        assertEquals("MATCH STARTED", text(row(list, "c1"), R.id.time));
        // Two upcoming rows on screen: the first keeps counting down after the second is bound.
        View first = row(list, "c3");
        // Binding c4 must not take the countdown away from c3's view.
        row(list, "c4");
        // Sleeping lets real time pass, and `idle()` then runs the countdown ticks that are due.
        Thread.sleep(300);
        idle();
        String shown = text(first, R.id.time);
        Thread.sleep(1000);
        idle();
        assertTrue(text(first, R.id.time), text(first, R.id.time).startsWith("STARTS IN: "));
        // About one second apart, the text must have changed, which shows the countdown ticks on
        // its own rather than being set once.
        assertNotEquals(shown, text(first, R.id.time));

        NrNuruddinLudoActivity ludo = open(NrNuruddinLudoActivity.class, "Type", "Grand Ludo");
        View r = row(ludo.findViewById(R.id.listView1), "c2");
        Thread.sleep(300);
        idle();
        assertTrue(text(r, R.id.time), text(r, R.id.time).startsWith("STARTS IN: "));
        // The same view recycled for a started match no longer takes the other match's countdown.
        row(ludo.findViewById(R.id.listView1), "c5", r);
        // The wait covers more than one tick, so a countdown still tied to c2 would overwrite the
        // text and fail the check below.
        Thread.sleep(1200);
        idle();
        assertEquals("MATCH STARTED", text(r, R.id.time));
    }
}
