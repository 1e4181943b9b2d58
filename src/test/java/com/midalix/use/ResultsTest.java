/*
 * Robolectric tests for the match result screen and the leaderboard. `match` writes a finished
 * Free Fire match and its joined players. `openResult` starts the result screen for one key, and
 * `rows` turns the visible rows of a list into one string, so one assertion checks both content
 * and order. The first test reaches both screens from Home. The others open them directly and
 * check the header, the player table, the prize blocks for each entry type, the sort order with
 * medals, and how the back actions leave the leaderboard.
 */
package com.midalix.use;

import static com.midalix.use.TestData.idle;
import static com.midalix.use.TestData.put;
import static com.midalix.use.TestData.signIn;
import static com.midalix.use.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Match results and the leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    /** An admin's finished match and its joined players (Position, Name, Winning, Killed). */
    private static void match(String key, String entryType, int players) {
        // Position "Result" makes the record a finished match. Players are written from the last
        // position down to position 1.
        put("XeRoX_FreeFire/" + key, "Match Key", key, "Match Title", "Cup " + key, "Match Time", "16/12 10:00 PM",
                "Total Prize", "500", "Per Kill", "10", "Entry Fee", "20", "Entry Type", entryType, "Position", "Result", "Match Type", "Clash Squad");
        for (int p = players; p >= 1; p--) {
            // Winning is 100/p with integer division and Killed is p + 1, so p = 3 gives 33 and 4,
            // which match the values the player-table assertion expects.
            put("XeRoX_Joining/" + key + "-" + p, "Match Key", key, "Join", "True", "Position", String.valueOf(p),
                    "Name", key + " player " + p, "Winning", String.valueOf(100 / p), "Killed", String.valueOf(p + 1));
        }
    }

    private static NrNuruddinResultActivity openResult(String key) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NrNuruddinResultActivity.class);
        i.putExtra("Match Key", key);
        // "FreeFire" as the Result extra makes the screen read the Free Fire match node.
        i.putExtra("Result", "FreeFire");
        NrNuruddinResultActivity a = Robolectric.buildActivity(NrNuruddinResultActivity.class, i).setup().get();
        idle();
        return a;
    }

    /** Each shown row of a list, as its texts joined with "|", the rows separated by ";". */
    private static String rows(ListView list, int shownId, int... textIds) {
        ListAdapter adapter = list.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            // Rows whose `shownId` view is not visible are left out, so items the adapter hides do
            // not appear in the string.
            if (row.findViewById(shownId).getVisibility() != View.VISIBLE) {
                continue;
            }
            for (int id : textIds) {
                // Each text is followed by "|", so a row with texts "1" and "A" becomes "1|A|;".
                sb.append(((TextView) row.findViewById(id)).getText()).append('|');
            }
            sb.append(';');
        }
        return sb.toString();
    }

    @Test
    public void homeOpensTheResultAndTheLeaderboard() {
        signIn("01711111111", "Name", "Home User", "Balance", "0", "Winning", "0",
                "Total Played", "0", "UsersBan", "False", "Total Winning", "0");
        match("home1", "Solo", 1);
        idle();
        NrNuruddinHomeActivity home = Robolectric.buildActivity(NrNuruddinHomeActivity.class).setup().get();
        idle();

        // The results panel's "Clash Squad" chip, then a tap on the finished match.
        home.findViewById(R.id.linearLayout19).performClick();
        // The results panel is read through a static accessor of Home rather than by a view id.
        ListView panel = NrNuruddinHomeActivity.getListView(home);
        for (int i = 0; i < panel.getAdapter().getCount(); i++) {
            View row = panel.getAdapter().getView(i, null, panel);
            // Only the row titled "Cup home1" is tapped, so the next started intent belongs to
            // this test's match.
            if (((TextView) row.findViewById(R.id.match_title)).getText().toString().equals("Cup home1")) {
                row.findViewById(R.id.parent).performClick();
            }
        }
        // The intent comes from Home's own shadow, because Home started it.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NrNuruddinResultActivity.class.getName(), next.getComponent().getClassName());
        NrNuruddinResultActivity result = Robolectric.buildActivity(NrNuruddinResultActivity.class, next).setup().get();
        idle();
        assertEquals("Cup home1", text(result, R.id.title));

        // The account menu's leaderboard entry.
        home.findViewById(R.id.linearLayout27).performClick();
        // The leaderboard intent is the one started after the result intent, which was already
        // read above.
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(NrNuruddinPlayerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void resultShowsHeaderPlayersAndSoloWinner() {
        // A second finished match whose players must not show up on solo1's screen.
        match("other", "Squad", 2);
        match("solo1", "Solo", 3);
        NrNuruddinResultActivity a = openResult("solo1");

        assertEquals("Cup solo1", text(a, R.id.title));
        assertEquals("Organized On : 16/12 10:00 PM", text(a, R.id.match_time_txt));
        // Total Prize, Per Kill and Entry Fee go into views whose ids are `score_view`,
        // `rank_view` and `timer_view`, each with a "BDT" suffix.
        assertEquals("500BDT", text(a, R.id.score_view));
        assertEquals("10BDT", text(a, R.id.rank_view));
        assertEquals("20BDT", text(a, R.id.timer_view));
        // All joined players of this match, by position: position, name, winning, kills.
        assertEquals("1|solo1 player 1|100|2|;2|solo1 player 2|50|3|;3|solo1 player 3|33|4|;",
                rows((ListView) a.findViewById(R.id.side_list), R.id.join_layout,
                        R.id.score_text, R.id.score2_text, R.id.winning_text, R.id.killed_text));
        // A Solo match has one prize block: the first place.
        assertEquals("1|solo1 player 1|;", rows((ListView) a.findViewById(R.id.result_list), R.id.block_drop,
                R.id.text_prize, R.id.text_title));
    }

    @Test
    public void prizeBlocksFollowEntryType() {
        match("duo1", "Duo", 3);
        match("squad1", "Squad", 5);
        // The number of blocks depends on the entry type, not on how many joined: duo1 has 3
        // players but 2 blocks, and squad1 has 5 players but 4 blocks.
        assertEquals("1|;2|;", rows((ListView) openResult("duo1").findViewById(R.id.result_list),
                R.id.block_drop, R.id.text_prize));
        assertEquals("1|;2|;3|;4|;", rows((ListView) openResult("squad1").findViewById(R.id.result_list),
                R.id.block_drop, R.id.text_prize));
    }

    @Test
    public void leaderboardSortsByWinningWithMedals() {
        String[][] users = {{"01700000001", "Amin", "40"}, {"01700000002", "Badal", "300"},
                {"01700000003", "Chaya", "120"}, {"01700000004", "Dipu", "75"}};
        for (String[] u : users) {
            put("XeRoX_Users/" + u[0], "Number", u[0], "Name", u[1], "Winning", u[2], "Total Winning", "0");
        }
        NrNuruddinPlayerActivity a = Robolectric.buildActivity(NrNuruddinPlayerActivity.class).setup().get();
        idle();

        // Other tests' users (with no winning) may follow these four.
        String shown = rows((ListView) a.findViewById(R.id.listView), R.id.linear1,
                R.id.textview1, R.id.textview3, R.id.textview5);
        // Sorted by Winning from highest to lowest: 300, 120, 75, 40. The first three get medals,
        // the fourth shows its rank "4", and amounts get a "TK" suffix.
        assertTrue(shown, shown.startsWith("🥇|Badal|300TK|;🥈|Chaya|120TK|;🥉|Dipu|75TK|;4|Amin|40TK|;"));
    }

    @Test
    public void leaderboardBackLeavesTheScreen() {
        NrNuruddinPlayerActivity a = Robolectric.buildActivity(NrNuruddinPlayerActivity.class).setup().get();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Home reads the flag from the same preferences file to play its return animation.
        assertEquals("True", a.getSharedPreferences("Slid_Animation_XeRoX", 0).getString("Fade", null));

        NrNuruddinPlayerActivity b = Robolectric.buildActivity(NrNuruddinPlayerActivity.class).setup().get();
        // The back image must finish the screen just as the system back does.
        b.findViewById(R.id.backImage).performClick();
        assertTrue(b.isFinishing());
    }
}
