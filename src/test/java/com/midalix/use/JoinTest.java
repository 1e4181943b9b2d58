/*
 * Tests the match join screen end to end on Robolectric. Each test seeds a user and a match, then
 * opens NrNuruddinJoinActivity with the extras the lists send. It picks how many players to enter,
 * types their names, and goes through JOIN, CONFIRM and the confirmation sheet. Afterwards it
 * reads the database back with TestData.read to check the balance, the match's join count, the
 * joining rows and the statistics row. Where a join succeeds, it builds
 * NrNuruddinJoinSuccessActivity from the started intent and checks what that screen shows.
 */
package com.midalix.use;

import static com.midalix.use.TestData.idle;
import static com.midalix.use.TestData.put;
import static com.midalix.use.TestData.read;
import static com.midalix.use.TestData.signIn;
import static com.midalix.use.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Joining a match and the join confirmation. */
@RunWith(RobolectricTestRunner.class)
public class JoinTest {

    /** The rows of a node whose field equals the value. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(String path, String field, String value) {
        // Scans every child of the node and keeps those whose field equals the value. The value
        // must not be null, and an empty list means no child matched.
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object row : read(path).values()) {
            if (value.equals(((Map<String, Object>) row).get(field))) {
                found.add((Map<String, Object>) row);
            }
        }
        return found;
    }

    /** A signed-in user with a record as the sign-up screen writes it. */
    private static void user(String number, String balance) {
        // Total Played and X start at 3 and Statistics at "False", so a successful join shows up
        // as 4, 4 and "True".
        signIn(number, "Name", "User " + number, "Balance", balance, "Winning", "0",
                "Total Played", "3", "X", "3", "Statistics", "False", "FCM Token", "token-" + number);
    }

    /** A match as the admin puts it: fee 20, prize 500. */
    private static void match(String path, String key, String entryType, String need, String joined) {
        put(path + "/" + key, "Match Key", key, "Match Title", "Cup " + key, "Match Time", "16/12 10:00 PM",
                "Total Prize", "500", "Per Kill", "10", "Entry Fee", "20", "Entry Type", entryType,
                "Player Need", need, "Player Join", joined, "Position", "Match", "Registration", "ON");
    }

    private static NrNuruddinJoinActivity open(String game, String key) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NrNuruddinJoinActivity.class);
        i.putExtra("Match", game);
        // FreeFire screens read "Match Key" and "Match Type", while Ludo screens read "Ludo Key"
        // and "Ludo Type". The type is fixed to Classic or Regular Ludo.
        i.putExtra(game.equals("FreeFire") ? "Match Key" : "Ludo Key", key);
        i.putExtra(game.equals("FreeFire") ? "Match Type" : "Ludo Type", game.equals("FreeFire") ? "Classic" : "Regular Ludo");
        NrNuruddinJoinActivity a = Robolectric.buildActivity(NrNuruddinJoinActivity.class, i).setup().get();
        idle();
        // Every join test makes this click before choosing players.
        a.findViewById(R.id.addMoneyLayout).performClick();
        return a;
    }

    private static void names(Activity a, String... names) {
        int[] ids = {R.id.nameInputA, R.id.nameInputB, R.id.nameInputC, R.id.nameInputD};
        // Fills as many inputs as names are given, in order. More than four names would run past
        // the ids array.
        for (int i = 0; i < names.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(names[i]);
        }
    }

    /** JOIN, then CONFIRM and the sheet's confirm button; returns the screen started after joining. */
    private static Intent confirm(NrNuruddinJoinActivity a) throws InterruptedException {
        // JOIN opens the confirm step. CONFIRM shows the sheet, and idle() lets it appear so
        // getLatestDialog returns it.
        a.findViewById(R.id.actionButton).performClick();
        a.findViewById(R.id.confirmLayout).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_confirm).performClick();
        // The work after confirming runs off the test thread. The 900 ms wait plus idle() give it
        // time to write and start the next screen, which may be null if nothing started.
        Thread.sleep(900);
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void squadJoinPaysOnceWritesTheRecordsAndShowsTheConfirmation() throws Exception {
        user("01700000001", "100");
        match("XeRoX_FreeFire", "ff-squad", "Squad", "48", "1");
        NrNuruddinJoinActivity a = open("FreeFire", "ff-squad");
        a.findViewById(R.id.panelLayout).performClick();
        a.findViewById(R.id.joinButtonLayoutB).performClick();
        a.findViewById(R.id.joinButtonLayoutB).performClick();
        // The three clicks leave four players at a fee of 20 each, so 4 × 20 = 80, which is within
        // the balance of 100.
        assertEquals("80", text(a, R.id.paidAmountText));
        assertEquals("JOIN", text(a, R.id.actionButton));
        // Another player joins while this screen is open.
        put("XeRoX_FreeFire/ff-squad", "Player Join", "2");
        names(a, "Ann", "Bob", "Cid", "Dan");

        Intent next = confirm(a);

        HashMap<String, Object> u = read("XeRoX_Users/01700000001");
        // Balance 100 − 80 = 20. Total Played and X each rise by one per join, not by one per
        // player.
        assertEquals("20", u.get("Balance"));
        assertEquals("4", u.get("Total Played"));
        assertEquals("4", u.get("X"));
        assertEquals("True", u.get("Statistics"));
        HashMap<String, Object> m = read("XeRoX_FreeFire/ff-squad");
        // The count becomes 2 + 4 = 6, not 1 + 4 = 5. So the join adds to the value read at
        // confirm time, not the one seen when the screen opened.
        assertEquals("6", m.get("Player Join"));
        // The user's number is stored as a field on the match set to "True".
        assertEquals("True", m.get("01700000001"));
        List<Map<String, Object>> joined = rows("XeRoX_Joining", "Match Key", "ff-squad");
        assertEquals(4, joined.size());
        for (Map<String, Object> j : joined) {
            assertEquals("True", j.get("Join"));
        }
        List<Map<String, Object>> stats = rows("XeRoX_Statistics", "Number", "01700000001");
        // The four players share one statistics row, with the full 80 paid and the match title as
        // Name.
        assertEquals(1, stats.size());
        assertEquals("80", stats.get(0).get("Paid"));
        assertEquals("Cup ff-squad", stats.get(0).get("Name"));
        assertTrue(a.isFinishing());

        assertEquals(NrNuruddinJoinSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Type is "derox" followed by the player count: 4 here, and 2 and 1 in the tests below.
        assertEquals("derox4", next.getStringExtra("Type"));
        NrNuruddinJoinSuccessActivity s = Robolectric.buildActivity(NrNuruddinJoinSuccessActivity.class, next).setup().get();
        assertEquals("Cup ff-squad", text(s, R.id.txtTitleieCimF));
        assertEquals("Total Win Prize:500TK", text(s, R.id.txtTime5JR9weHn));
        assertEquals("Entry Free:20TK", text(s, R.id.txtBackcapdxweHGma11));
        assertTrue(text(s, R.id.xeroxxo6TUzoi).length() > 0);
        assertEquals("Ann", text(s, R.id.textjoin4xoxrfdl1));
        assertEquals("Dan", text(s, R.id.textjoin8woeΧTLoirjqwoi));
        // With four players the extra player row on the success screen is shown. The first and
        // last entered names land in the first and fourth name slots.
        assertEquals(View.VISIBLE, s.findViewById(R.id.linearfssslfsfAx12).getVisibility());

        s.findViewById(R.id.linearUlqwX10xo).performClick();
        assertEquals(NrNuruddinHomeActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ludoDuoJoinContinuesThePositionsOfThatMatch() throws Exception {
        user("01700000002", "40");
        match("XeRoX_Ludo", "ludo-duo", "Duo", "4", "2");
        put("XeRoX_Joining/ludo-duo-1", "Match Key", "ludo-duo", "Join", "True", "Position", "1", "Name", "P1");
        put("XeRoX_Joining/ludo-duo-2", "Match Key", "ludo-duo", "Join", "True", "Position", "2", "Name", "P2");
        NrNuruddinJoinActivity a = open("Ludo", "ludo-duo");
        ((RadioButton) a.findViewById(R.id.radioB)).setChecked(true);
        // Switching radio buttons recomputes the amount each time: two players cost 40, three cost
        // 80 here, and going back gives 40 again.
        assertEquals("40", text(a, R.id.paidAmountText));
        ((RadioButton) a.findViewById(R.id.radioC)).setChecked(true);
        assertEquals("80", text(a, R.id.paidAmountText));
        ((RadioButton) a.findViewById(R.id.radioB)).setChecked(true);
        assertEquals("40", text(a, R.id.paidAmountText));
        names(a, "Eve", "Fay");

        Intent next = confirm(a);

        // 40 − 40 = 0, and Player Join goes from 2 to 4.
        assertEquals("0", read("XeRoX_Users/01700000002").get("Balance"));
        assertEquals("4", read("XeRoX_Ludo/ludo-duo").get("Player Join"));
        List<String> positions = new ArrayList<>();
        for (Map<String, Object> j : rows("XeRoX_Joining", "Match Key", "ludo-duo")) {
            positions.add(j.get("Name") + "@" + j.get("Position"));
        }
        // Positions 1 and 2 are already taken in the joining rows, so the new players continue at
        // 3 and 4 instead of starting again at 1.
        assertTrue(positions.toString(), positions.contains("Eve@3") && positions.contains("Fay@4"));
        assertEquals("derox2", next.getStringExtra("Type"));
        NrNuruddinJoinSuccessActivity s = Robolectric.buildActivity(NrNuruddinJoinSuccessActivity.class, next).setup().get();
        assertEquals("Fay", text(s, R.id.textjoin5xwerHoX));
        assertEquals(View.VISIBLE, s.findViewById(R.id.linearRow2potboxxweoSDers).getVisibility());
        // Two players show the second row and hide the third.
        assertEquals(View.GONE, s.findViewById(R.id.linearRow3vindHoIREw).getVisibility());
    }

    @Test
    public void soloJoinWithABalanceEqualToTheFeeShowsOnePlayer() throws Exception {
        user("01700000003", "20");
        match("XeRoX_FreeFire", "ff-solo", "Solo", "48", "0");
        NrNuruddinJoinActivity a = open("FreeFire", "ff-solo");
        a.findViewById(R.id.joinButtonLayoutA).performClick();
        // A balance equal to the fee (20 = 20) still allows JOIN. Only a balance below the amount
        // switches the button to ADD MONEY.
        assertEquals("JOIN", text(a, R.id.actionButton));
        names(a, "Gus");

        Intent next = confirm(a);

        assertEquals("0", read("XeRoX_Users/01700000003").get("Balance"));
        assertEquals(1, rows("XeRoX_Joining", "Match Key", "ff-solo").size());
        assertEquals("derox1", next.getStringExtra("Type"));
        NrNuruddinJoinSuccessActivity s = Robolectric.buildActivity(NrNuruddinJoinSuccessActivity.class, next).setup().get();
        assertEquals("Cup ff-solo", text(s, R.id.txtTitleieCimF));
        assertEquals("Gus", text(s, R.id.textjoin4xoxrfdl1));
        assertEquals(View.GONE, s.findViewById(R.id.linearRow2potboxxweoSDers).getVisibility());
    }

    @Test
    public void joinWithoutANetworkSaysSoAndLeavesNoLoadingUp() {
        user("01700000006", "50");
        match("XeRoX_FreeFire", "ff-offline", "Solo", "48", "0");
        NrNuruddinJoinActivity a = open("FreeFire", "ff-offline");
        a.findViewById(R.id.joinButtonLayoutA).performClick();
        names(a, "Ivy");
        a.findViewById(R.id.actionButton).performClick();
        a.findViewById(R.id.confirmLayout).performClick();
        idle();
        // The network is removed after the sheet is already shown, so the connection check happens
        // when confirm is pressed.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        assertEquals("Your Internet Connection Is Too Poor", ShadowToast.getTextOfLatestToast());
        // The latest dialog is not a ProgressDialog, so no loading dialog was opened after the
        // failed check, and the balance stays 50.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("50", read("XeRoX_Users/01700000006").get("Balance"));
    }

    @Test
    public void notEnoughBalanceForTheChosenPlayersLeadsToAddMoney() {
        user("01700000004", "30");
        match("XeRoX_FreeFire", "ff-poor", "Duo", "48", "0");
        NrNuruddinJoinActivity a = open("FreeFire", "ff-poor");
        a.findViewById(R.id.joinButtonLayoutA).performClick();
        assertEquals("JOIN", text(a, R.id.actionButton));
        a.findViewById(R.id.panelLayout).performClick();
        // Two players cost 2 × 20 = 40, which exceeds the balance of 30. The button becomes ADD
        // MONEY and the status layout appears.
        assertEquals("40", text(a, R.id.paidAmountText));
        assertEquals("ADD MONEY", text(a, R.id.actionButton));
        assertEquals(View.VISIBLE, a.findViewById(R.id.joinStatusLayout).getVisibility());

        a.findViewById(R.id.actionButton).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NrNuruddinAddMoneyActivity.class.getName(), next.getComponent().getClassName());
        // The shortfall opens the add-money screen with "ADD MONEY" in MONEY, and nothing is
        // charged.
        assertEquals("ADD MONEY", next.getStringExtra("MONEY"));
        assertEquals("30", read("XeRoX_Users/01700000004").get("Balance"));
    }

    @Test
    public void missingChoiceEmptyNameAndFullMatchGiveTheirMessages() {
        user("01700000005", "500");
        match("XeRoX_FreeFire", "ff-full", "Squad", "10", "10");
        NrNuruddinJoinActivity a = open("FreeFire", "ff-full");
        // With Player Join equal to Player Need (10 of 10), the button reads SEAT FULL before any
        // entry choice. Pressing it asks for the choice first.
        assertEquals("SEAT FULL", text(a, R.id.actionButton));
        a.findViewById(R.id.actionButton).performClick();
        assertEquals("Select Entry Type", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.joinButtonLayoutA).performClick();
        assertEquals("MATCH FULL", text(a, R.id.actionButton));
        a.findViewById(R.id.actionButton).performClick();
        // After a choice the button reads MATCH FULL, but with no name typed the name toast is the
        // one shown.
        assertEquals("Enter Your Player Name", ShadowToast.getTextOfLatestToast());
        assertNotNull(read("XeRoX_Users/01700000005"));
        // None of the refused attempts writes a joining row.
        assertEquals(0, rows("XeRoX_Joining", "Match Key", "ff-full").size());
    }
}
