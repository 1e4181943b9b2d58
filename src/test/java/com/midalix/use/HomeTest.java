/*
 * Drives the home screen under Robolectric. Each test seeds database nodes with put and signIn,
 * builds NrNuruddinHomeActivity through setup and runs the main looper with idle. It then checks
 * views, dialogs, shared preferences and the intents the screen starts. Helpers find this screen's
 * own dialog, bind single list rows, and take started intents one at a time from the shadow
 * application. Tests that read XeRoX_FreeFire call seedMatches first, so they see the same seven
 * records.
 */
package com.midalix.use;

import static com.midalix.use.TestData.idle;
import static com.midalix.use.TestData.put;
import static com.midalix.use.TestData.signIn;
import static com.midalix.use.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home: dashboard, ban, slider, notices, support link, counters, results, played matches, navigation. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The shadow application grants the storage permission before any screen is built, so
        // permission checks in the screen report it as granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Signs up a user with a XeRoX_Users record, then opens Home as the launcher would. */
    private NrNuruddinHomeActivity home(String number, String name, String ban) {
        signIn(number, "Name", name, "Balance", "50", "Winning", "20", "Total Played", "3", "UsersBan", ban);
        // setup() takes the activity through create, start and resume. idle() then runs the looper
        // so the database listeners deliver the seeded record before any assertion.
        NrNuruddinHomeActivity a = Robolectric.buildActivity(NrNuruddinHomeActivity.class).setup().get();
        idle();
        return a;
    }

    /** The same admin data for every test that reads XeRoX_FreeFire, so the counts do not depend on test order. */
    private static void seedMatches() {
        // Open matches per type: Classic has two (m1, m2), Grand Ludo one (m4) and Unknown one
        // (m7). Results are m3 (Classic), m5 (Grand Ludo) and m6 (Clash Squad). The counter and
        // filter tests below depend on this exact mix.
        match("m1", "Classic", "Match");
        match("m2", "Classic", "Match");
        match("m3", "Classic", "Result");
        match("m4", "Grand Ludo", "Match");
        match("m5", "Grand Ludo", "Result");
        match("m6", "Clash Squad", "Result");
        match("m7", "Unknown", "Match");
    }

    private static void match(String key, String type, String position) {
        // Every match gets the same filler fields, so only key, type and position tell the rows
        // apart.
        put("XeRoX_FreeFire/" + key, "Match Key", key, "Match Type", type, "Position", position, "Match Title", "Title " + key,
                "Match Time", "10:00", "Entry Fee", "0", "Entry Type", "Solo", "Per Kill", "5", "Version", "Mobile", "Play Map", "Bermuda", "Total Prize", "100");
    }

    private Intent next() {
        // Removes and returns the oldest intent not yet read from the shadow's queue, or null when
        // nothing was started. Each call therefore matches exactly one click.
        return shadowOf(app).getNextStartedActivity();
    }

    /** The dialog of this screen that holds the view: earlier screens of the class listen to the same data. */
    private static Dialog dialogWith(android.app.Activity a, int id) {
        Dialog found = null;
        // Walks every dialog shown so far and keeps the last one that matches, so a later dialog
        // with the same view wins over an earlier one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            // Dialog contexts can wrap the activity in a chain of ContextWrappers, so the loop
            // unwraps base contexts until it reaches this activity or a context that is not a
            // wrapper.
            while (c instanceof ContextWrapper && c != a) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            // The isShowing check skips dismissed dialogs. When nothing matches the result stays
            // null, which the dashboard test uses to show that no ban dialog appeared.
            if (c == a && d.isShowing() && d.findViewById(id) != null) {
                found = d;
            }
        }
        return found;
    }

    private static View row(BaseAdapter adapter, int position) {
        // Passing null as the recycled view makes the adapter inflate and bind a fresh row. The
        // FrameLayout only serves as a parent for layout parameters.
        return adapter.getView(position, null, new FrameLayout(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void dashboardShowsTheUsersOwnRecordAndNoBanDialog() {
        NrNuruddinHomeActivity a = home("01810000001", "Rafi", "False");
        // The record seeded by home() holds Balance 50, Winning 20 and Total Played 3. The screen
        // shows the balance with a "BDT " prefix and the other two as plain text.
        assertEquals("Rafi", text(a, R.id.textView33));
        assertEquals("BDT 50", text(a, R.id.textView17));
        assertEquals("20", text(a, R.id.textView9));
        assertEquals("3", text(a, R.id.textView16));
        assertNull(dialogWith(a, R.id.dear_text));
    }

    @Test
    public void bannedUserGetsADialogThatOnlyLeavesTheApp() {
        NrNuruddinHomeActivity a = home("01810000002", "Banned", "True");
        Dialog d = dialogWith(a, R.id.dear_text);
        assertEquals("Dear, Banned", ((TextView) d.findViewById(R.id.dear_text)).getText().toString());
        // The ban dialog cannot be cancelled with back or an outside tap. Its close button leaves
        // the activity running, and only the exit button finishes it.
        assertFalse(shadowOf(d).isCancelable());
        d.findViewById(R.id.ban_close).performClick();
        assertFalse(a.isFinishing());
        d.findViewById(R.id.ban_exit).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void sliderShowsImagesWithDotsAdvancesAndOpensTheLink() throws Exception {
        put("XeRoX_Sliders/s1", "ImageUrl", "https://img.example/1.png", "ImageLink", "https://link.example/1");
        put("XeRoX_Sliders/s2", "ImageUrl", "https://img.example/2.png", "ImageLink", "https://link.example/2");
        NrNuruddinHomeActivity a = home("01810000003", "Slide", "False");
        ViewPager pager = a.findViewById(R.id.viewPager);
        PagerAdapter pages = pager.getAdapter();
        // Two slider records give two pages and two items in the recycler strip below the pager,
        // one per record.
        assertEquals(2, pages.getCount());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
        int first = pager.getCurrentItem();
        // Polls up to 60 times, 50 ms apart (about 3 s), running the looper each time, until the
        // pager leaves its first page. A real sleep is needed because the advance is waited for in
        // wall time.
        for (int i = 0; i < 60 && pager.getCurrentItem() == first; i++) {
            Thread.sleep(50);
            idle();
        }
        // With two pages the advance wraps: from page 0 it goes to 1, and from page 1 it goes to
        // (1 + 1) % 2 = 0.
        assertEquals((first + 1) % 2, pager.getCurrentItem());
        // Instantiating page 0 builds a fresh view for the first slider. Its image click starts
        // ACTION_VIEW with that slider's ImageLink.
        View page = (View) pages.instantiateItem(new FrameLayout(a), 0);
        page.findViewById(R.id.image).performClick();
        Intent open = next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://link.example/1", open.getDataString());
    }

    @Test
    public void noticesShowTheMarqueeAndThePopupWithItsOkButton() {
        put("XeRoX_Notice/XeRoX_Notice", "Notice", "Tournament tonight");
        put("Home_XeRoX_Notice/Home_XeRoX_Notice", "Notice", "Read the rules");
        NrNuruddinHomeActivity a = home("01810000004", "Notice", "False");
        assertEquals("Tournament tonight", text(a, R.id.textView41));
        Dialog d = dialogWith(a, R.id.warning_message);
        assertEquals("Read the rules", ((TextView) d.findViewById(R.id.warning_message)).getText().toString());
        // The OK button dismisses the popup, so isShowing turns false.
        d.findViewById(R.id.warn_btn).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void supportButtonOpensTheAdminsLinkOrSaysThereIsNone() {
        NrNuruddinHomeActivity a = home("01810000005", "Support", "False");
        a.findViewById(R.id.floatingActionButton).performClick();
        // With no XeRoX_Admin record yet, the button only shows a toast and starts nothing.
        assertEquals("No Link Available", ShadowToast.getTextOfLatestToast());
        put("XeRoX_Admin/XeRoX_Admin", "Support", "https://support.example/chat", "Topup Link", "x", "APP LINK", "y");
        // Running the looper delivers the newly written admin record to the screen's listener
        // before the second click.
        idle();
        a.findViewById(R.id.floatingActionButton).performClick();
        Intent open = next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://support.example/chat", open.getDataString());
    }

    @Test
    public void countersCountOnlyOpenMatchesPerTypeAndSetTheFlagsTheListsRead() {
        seedMatches();
        NrNuruddinHomeActivity a = home("01810000006", "Count", "False");
        // Only Classic has two open matches (m1, m2). m3 is a Result and is not counted.
        assertEquals("2 Matches Found", text(a, R.id.textView1));
        // The Ludo cards count "XeRoX_Ludo" (MatchesTest), not the Grand Ludo match put under "XeRoX_FreeFire".
        assertEquals("No Matches Found", text(a, R.id.textView4));
        // Clash Squad has only a Result (m6), so its counter finds nothing, as does the third
        // card.
        assertEquals("No Matches Found", text(a, R.id.textView44));
        assertEquals("No Matches Found", text(a, R.id.textView3));
        android.content.SharedPreferences flags = a.getSharedPreferences("Not_Found_XeRoX", Context.MODE_PRIVATE);
        // Only the BR flag reads "True". The Grand Ludo flag stays "False" even though m4 is open,
        // which agrees with the note above that Ludo cards read another node.
        assertEquals("True", flags.getString("BR", ""));
        assertEquals("False", flags.getString("GRAND LUDO", ""));
        assertEquals("False", flags.getString("CS", ""));
        assertEquals("False", flags.getString("REGULAR LUDO", ""));
    }

    @Test
    public void resultsChipShowsThatTypesResultsAndATapOpensTheResult() {
        seedMatches();
        NrNuruddinHomeActivity a = home("01810000007", "Results", "False");
        View chip = a.findViewById(R.id.linearLayout77);
        // Clicking the chip recolors its background and switches the visible list from listView1
        // to listView3.
        chip.performClick();
        assertEquals(0xFFFFC107, ((GradientDrawable) chip.getBackground()).getColor().getDefaultColor());
        ListView list = a.findViewById(R.id.listView3);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.listView1).getVisibility());
        BaseAdapter adapter = (BaseAdapter) list.getAdapter();
        int result = -1;
        // The adapter order is not fixed, so the loop searches for m3 by its Match Key. If m3 were
        // missing, row() would get position -1.
        for (int i = 0; i < adapter.getCount(); i++) {
            if ("m3".equals(((HashMap<?, ?>) adapter.getItem(i)).get("Match Key"))) {
                result = i;
            }
        }
        View r = row(adapter, result);
        assertEquals(View.VISIBLE, r.findViewById(R.id.card_result).getVisibility());
        r.findViewById(R.id.parent).performClick();
        Intent open = next();
        // A tapped result row opens the result screen with the match key and "FreeFire" as the
        // game in the Result extra.
        assertEquals(NrNuruddinResultActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("m3", open.getStringExtra("Match Key"));
        assertEquals("FreeFire", open.getStringExtra("Result"));
    }

    @Test
    public void chipFilterShowsOnlyResultsOfTheSelectedType() {
        seedMatches();
        NrNuruddinHomeActivity a = home("01810000008", "Filter", "False");
        View grand = a.findViewById(R.id.linearLayout33);
        grand.performClick();
        assertEquals(0xFFFFC107, ((GradientDrawable) grand.getBackground()).getColor().getDefaultColor());
        // The chip that was not picked keeps the other background color, so exactly one chip is
        // highlighted.
        assertEquals(0xFFE8DEF7, ((GradientDrawable) a.findViewById(R.id.linearLayout19).getBackground()).getColor().getDefaultColor());
        BaseAdapter adapter = (BaseAdapter) ((ListView) a.findViewById(R.id.listView3)).getAdapter();
        // All seven seeded matches stay in the adapter. The filter hides rows by setting
        // card_result to GONE instead of removing items.
        assertEquals(7, adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            HashMap<?, ?> m = (HashMap<?, ?>) adapter.getItem(i);
            // Only m5 is both Grand Ludo and a Result, so it is the single row expected to be
            // visible.
            boolean shown = m.get("Match Type").equals("Grand Ludo") && m.get("Position").equals("Result");
            assertEquals(m.toString(), shown ? View.VISIBLE : View.GONE, row(adapter, i).findViewById(R.id.card_result).getVisibility());
        }
    }

    @Test
    public void playedMatchesListTheUsersOwnStatisticsAndTheStripFillsFromAlex2() {
        put("XeRoX_Statistics/st1", "Number", "01810000009", "St Player", "1", "Name", "Solo Cup", "Paid", "20", "Time", "12-12-2026", "Winning", "40");
        put("XeRoX_Statistics/st2", "Number", "01899999999", "St Player", "1", "Name", "Other", "Paid", "10", "Time", "12-12-2026");
        put("alex_2/a1", "Any", "1");
        put("alex_2/a2", "Any", "2");
        NrNuruddinHomeActivity a = home("01810000009", "Played", "False");
        BaseAdapter played = (BaseAdapter) ((ListView) a.findViewById(R.id.listView2)).getAdapter();
        // Both statistics records reach the adapter, including the other user's st2. The number
        // filter acts on row visibility, not on the item count.
        assertEquals(2, played.getCount());
        View own = null;
        for (int i = 0; i < played.getCount(); i++) {
            View v = row(played, i);
            boolean mine = "Solo Cup".equals(((HashMap<?, ?>) played.getItem(i)).get("Name"));
            assertEquals(mine ? View.VISIBLE : View.GONE, v.findViewById(R.id.match_view).getVisibility());
            if (mine) {
                own = v;
            }
        }
        // The own row formats Paid 20 as "20 TK", the time with a "Played on " prefix, and Winning
        // 40 as "Won Amount 40 TK".
        assertEquals("20 TK", rowText(own, R.id.paid));
        assertEquals("Played on 12-12-2026", rowText(own, R.id.joined_time));
        assertEquals("Won Amount 40 TK", rowText(own, R.id.amount));
        RecyclerView strip = a.findViewById(R.id.recyclerView2);
        // Two children under alex_2 give two strip items. The layout manager must be set, or the
        // RecyclerView would lay out no items.
        assertEquals(2, strip.getAdapter().getItemCount());
        assertNotNull(strip.getLayoutManager());
    }

    private static String rowText(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void bottomTabsShowTheirPanelsAndGameCardsOpenTheirLists() {
        NrNuruddinHomeActivity a = home("01810000010", "Nav", "False");
        // Each pair is a tab and the panel it should reveal. The four panels are listed again
        // below, so every click can check that all the others are hidden.
        int[][] tabs = {{R.id.linearLayout48, R.id.linearLayout64}, {R.id.linearLayout51, R.id.linearLayout40},
                {R.id.linearLayout50, R.id.linearLayout10}, {R.id.linearLayout29, R.id.linearLayout84}};
        int[] panels = {R.id.linearLayout84, R.id.linearLayout10, R.id.linearLayout64, R.id.linearLayout40};
        for (int[] t : tabs) {
            a.findViewById(t[0]).performClick();
            for (int p : panels) {
                // After each tab click exactly one panel is VISIBLE and the other three are GONE.
                assertEquals(p == t[1] ? View.VISIBLE : View.GONE, a.findViewById(p).getVisibility());
            }
            assertEquals(0xFFE9DAFF, ((GradientDrawable) a.findViewById(t[0]).getBackground()).getColor().getDefaultColor());
        }
        // Each card is its view, the screen it opens and the Type extra it passes. Several views
        // lead to the same type, such as linearLayout74 and imageView2 for Clash Squad Tournament.
        Object[][] cards = {
                {R.id.linearLayout38, NrNuruddinFreefireActivity.class, "Clash Squad"}, {R.id.linearLayout5, NrNuruddinFreefireActivity.class, "Classic"},
                {R.id.linearLayout39, NrNuruddinFreefireActivity.class, "Classic Tournament"}, {R.id.linearLayout74, NrNuruddinFreefireActivity.class, "Clash Squad Tournament"},
                {R.id.imageView2, NrNuruddinFreefireActivity.class, "Clash Squad Tournament"}, {R.id.linearLayout76, NrNuruddinLudoActivity.class, "Regular Ludo"},
                {R.id.linearLayout75, NrNuruddinLudoActivity.class, "Grand Ludo"}, {R.id.linearLayout71, NrNuruddinFreefireActivity.class, "Clash Squad"},
                {R.id.linearLayout70, NrNuruddinFreefireActivity.class, "Classic"}, {R.id.linearLayout14, NrNuruddinFreefireActivity.class, "Clash Squad Tournament"},
                {R.id.linearLayout66, NrNuruddinFreefireActivity.class, "Classic Tournament"}, {R.id.linearLayout12, NrNuruddinLudoActivity.class, "Regular Ludo"},
                {R.id.linearLayout67, NrNuruddinLudoActivity.class, "Grand Ludo"}};
        for (Object[] c : cards) {
            // The cards are clicked regardless of which panel is showing, because performClick
            // does not depend on visibility.
            a.findViewById((Integer) c[0]).performClick();
            Intent open = next();
            assertEquals(((Class<?>) c[1]).getName(), open.getComponent().getClassName());
            assertEquals(c[2], open.getStringExtra("Type"));
        }
    }

    @Test
    public void accountMenuOpensEachScreenTheDeveloperDialogAndSignsOut() {
        NrNuruddinHomeActivity a = home("01810000011", "Menu", "False");
        Object[][] rows = {{R.id.linearLayout45, NrNuruddinWalletActivity.class}, {R.id.linearLayout26, NrNuruddinAddMoneyActivity.class},
                {R.id.linearLayout28, NrNuruddinReferActivity.class}, {R.id.linearLayout47, NrNuruddinProfileActivity.class},
                {R.id.linearLayout27, NrNuruddinPlayerActivity.class}};
        for (Object[] r : rows) {
            a.findViewById((Integer) r[0]).performClick();
            Intent open = next();
            assertEquals(((Class<?>) r[1]).getName(), open.getComponent().getClassName());
            // Only the add-money row carries an extra, and it sends "WITHDRAW" in MONEY.
            if (r[1] == NrNuruddinAddMoneyActivity.class) {
                assertEquals("WITHDRAW", open.getStringExtra("MONEY"));
            }
        }
        a.findViewById(R.id.linearLayout83).performClick();
        AlertDialog dev = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("DEVELOPER JANE DOE", shadowOf(dev).getTitle().toString());
        // The positive button of the developer dialog starts a view intent for a fixed link.
        dev.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("https://devstudio.example/channel", next().getDataString());
        a.findViewById(R.id.linearLayout68).performClick();
        assertEquals(NrNuruddinSignupActivity.class.getName(), next().getComponent().getClassName());
        // The sign-out row clears the FirebaseAuth session and sends the user to sign-up.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void backAsksBeforeLeavingTheApp() {
        NrNuruddinHomeActivity a = home("01810000012", "Back", "False");
        a.onBackPressed();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure Want To Exit The App?", shadowOf(d).getMessage().toString());
        // The negative button only closes the exit dialog, so the activity keeps running until the
        // positive button is pressed on the second try.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
