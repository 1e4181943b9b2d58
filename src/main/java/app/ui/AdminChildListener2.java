/*
 * Keeps the add-money screen in step with the admin entry of a database location. For each added
 * or changed child whose key equals the admin key, it reads the child as a string-keyed map. It
 * writes three payment numbers and three minimum-amount labels into the activity's views, then
 * stores the three minimums on the activity as strings. Added and changed events run the same
 * steps, so the first load and each later edit both refresh the screen. Firebase delivers these
 * callbacks on the main thread, which lets them set view text directly.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class AdminChildListener2 implements ChildEventListener {
    /**
     * Screen that every update writes to, reached through the activity's static accessors and
     * setters.
     */
    final NrNuruddinAddMoneyActivity activity;

    public AdminChildListener2(NrNuruddinAddMoneyActivity activity){

        this.activity = activity;

    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

        // A type token subclass is needed because generic arguments are erased at run time. It
        // lets getValue build a HashMap<String, Object> from the child.
        GenericTypeIndicator<HashMap<String, Object>> t = new AdminAddedTypeToken(this);

        String userName = dataSnapshot.getKey();
        // The child's value must be an object node, since getValue cannot turn a bare string or
        // number into this map type.
        HashMap<String, Object> map = dataSnapshot.getValue(t);

        // Only the admin settings node carries payment numbers and limits
        if(userName.equals("XeRoX_Admin")){

            // Each key is tested on its own, so an admin entry holding only some fields updates
            // only those views. A missing key leaves the text from an earlier event in place.
            if (map.containsKey("bKash Number")) {

                NrNuruddinAddMoneyActivity.getBkashNumberText(activity).setText(map.get("bKash Number").toString());

            }
            if (map.containsKey("Nagad Number")) {

                NrNuruddinAddMoneyActivity.getNagadNumberText(activity).setText(map.get("Nagad Number").toString());

            }
            if (map.containsKey("Rocket Number")) {

                NrNuruddinAddMoneyActivity.getRocketNumberText(activity).setText(map.get("Rocket Number").toString());

            }
            if (map.containsKey("Minimum Deposit")) {

                // The label is built by concatenation: a stored minimum of 100 becomes 'Minimum
                // Add Money Amount Is 100TK', with no space before TK.
                NrNuruddinAddMoneyActivity.getMinDepositText(activity).setText("Minimum Add Money Amount Is ".concat(map.get("Minimum Deposit").toString()).concat("TK"));
            }
            if (map.containsKey("Minimum Withdraw")) {

                NrNuruddinAddMoneyActivity.getMinWithdrawText(activity).setText("Minimum Withdraw Amount Is ".concat(map.get("Minimum Withdraw").toString()).concat("TK"));
            }
            if (map.containsKey("Minimum Transfer")) {

                NrNuruddinAddMoneyActivity.getMinTransferText(activity).setText("Minimum Transfer Amount Is ".concat(map.get("Minimum Transfer").toString()).concat("TK"));
            }
            // The same entries are stored again as plain strings, so for 100 the label shows the
            // sentence while the activity holds just '100'.
            if (map.containsKey("Minimum Deposit")) {

                NrNuruddinAddMoneyActivity.setMinDeposit(activity, map.get("Minimum Deposit").toString());
            }

            if (map.containsKey("Minimum Withdraw")) {

                NrNuruddinAddMoneyActivity.setMinWithdraw(activity, map.get("Minimum Withdraw").toString());

            }

            if (map.containsKey("Minimum Transfer")) {

                NrNuruddinAddMoneyActivity.setMinTransfer(activity, map.get("Minimum Transfer").toString());

            }
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        // Same steps as onChildAdded, so an edit to any listed field overwrites both the text and
        // the stored amount with the new value.
        GenericTypeIndicator<HashMap<String, Object>> t = new AdminChangedTypeToken(this);

        String userName = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(t);

        if(userName.equals("XeRoX_Admin")){

            if (map.containsKey("bKash Number")) {

                NrNuruddinAddMoneyActivity.getBkashNumberText(activity).setText(map.get("bKash Number").toString());

            }
            if (map.containsKey("Nagad Number")) {

                NrNuruddinAddMoneyActivity.getNagadNumberText(activity).setText(map.get("Nagad Number").toString());

            }
            if (map.containsKey("Rocket Number")) {

                NrNuruddinAddMoneyActivity.getRocketNumberText(activity).setText(map.get("Rocket Number").toString());

            }
            if (map.containsKey("Minimum Deposit")) {

                NrNuruddinAddMoneyActivity.getMinDepositText(activity).setText("Minimum Add Money Amount Is ".concat(map.get("Minimum Deposit").toString()).concat("TK"));
            }
            if (map.containsKey("Minimum Withdraw")) {

                NrNuruddinAddMoneyActivity.getMinWithdrawText(activity).setText("Minimum Withdraw Amount Is ".concat(map.get("Minimum Withdraw").toString()).concat("TK"));
            }
            if (map.containsKey("Minimum Transfer")) {

                NrNuruddinAddMoneyActivity.getMinTransferText(activity).setText("Minimum Transfer Amount Is ".concat(map.get("Minimum Transfer").toString()).concat("TK"));
            }
            if (map.containsKey("Minimum Deposit")) {

                NrNuruddinAddMoneyActivity.setMinDeposit(activity, map.get("Minimum Deposit").toString());
            }

            if (map.containsKey("Minimum Withdraw")) {

                NrNuruddinAddMoneyActivity.setMinWithdraw(activity, map.get("Minimum Withdraw").toString());

            }

            if (map.containsKey("Minimum Transfer")) {

                NrNuruddinAddMoneyActivity.setMinTransfer(activity, map.get("Minimum Transfer").toString());

            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

        // The removed child is read, but no view is cleared, so the screen keeps the values of the
        // deleted entry.
        GenericTypeIndicator<HashMap<String, Object>> t = new AdminRemovedTypeToken(this);

        String userName = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(t);

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    /**
     * Cancellation is shown to the user, and the views keep the last values received.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

        databaseError.getCode();
        databaseError.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), databaseError.getMessage());

    }
}
