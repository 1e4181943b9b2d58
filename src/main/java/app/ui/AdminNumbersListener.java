/*
 * Mirrors the "XeRoX_Admin" child of a watched database location into AddActivity. When that child
 * is added or changed, its payment numbers fill the bKash, Nagad and Rocket fields, and its three
 * minimum amounts are shown as labels and also stored on the activity through its static setters.
 * Each field is touched only when its key is present and otherwise keeps its old value. Children
 * under any other key are decoded but leave the screen alone. A cancelled listener shows the
 * database error message as a toast.
 */
package app.ui;

import com.midalix.use.AddActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

public class AdminNumbersListener implements ChildEventListener {
    final AddActivity activity;

    public AdminNumbersListener(AddActivity _activity) {
    activity = _activity;
    }
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        // Decoding through a GenericTypeIndicator subclass makes the child arrive as a
        // String-to-Object map, so entries can be looked up by their display-style keys such as
        // "bKash Number".
        ChangedMatchTypeIndicator t = new ChangedMatchTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(t);
        if (key.equals("XeRoX_Admin")) {
            if (value.containsKey("bKash Number")) AddActivity.getBkashNumberEdit(activity).setText(value.get("bKash Number").toString());
            if (value.containsKey("Nagad Number")) AddActivity.getNagadNumberEdit(activity).setText(value.get("Nagad Number").toString());
            if (value.containsKey("Rocket Number")) AddActivity.getRocketNumberEdit(activity).setText(value.get("Rocket Number").toString());
            // The label is built by plain concatenation with no space before the unit, so a stored
            // minimum of 50 shows as "Minimum Add Money Amount Is 50TK".
            if (value.containsKey("Minimum Deposit")) AddActivity.getMinDepositText(activity).setText("Minimum Add Money Amount Is ".concat(value.get("Minimum Deposit").toString().concat("TK")));
            if (value.containsKey("Minimum Withdraw")) AddActivity.getMinWithdrawText(activity).setText("Minimum Withdraw Amount Is ".concat(value.get("Minimum Withdraw").toString().concat("TK")));
            if (value.containsKey("Minimum Transfer")) AddActivity.getMinTransferText(activity).setText("Minimum Transfer Amount Is ".concat(value.get("Minimum Transfer").toString().concat("TK")));
            // The minimums are passed to the activity as strings, apart from the label text above,
            // so whatever the activity does with them sees the raw stored value rather than the
            // formatted sentence.
            if (value.containsKey("Minimum Deposit")) AddActivity.setMinDeposit(activity, value.get("Minimum Deposit").toString());
            if (value.containsKey("Minimum Withdraw")) AddActivity.setMinWithdraw(activity, value.get("Minimum Withdraw").toString());
            if (value.containsKey("Minimum Transfer")) AddActivity.setMinTransfer(activity, value.get("Minimum Transfer").toString());
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {
        ProfileTypeIndicator t = new ProfileTypeIndicator(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(t);
        // Repeats onChildAdded check for check, so an admin edit made after the first load
        // refreshes the same fields and values; a key added to one handler has to be added to the
        // other to stay in step.
        if (key.equals("XeRoX_Admin")) {
            if (value.containsKey("bKash Number")) AddActivity.getBkashNumberEdit(activity).setText(value.get("bKash Number").toString());
            if (value.containsKey("Nagad Number")) AddActivity.getNagadNumberEdit(activity).setText(value.get("Nagad Number").toString());
            if (value.containsKey("Rocket Number")) AddActivity.getRocketNumberEdit(activity).setText(value.get("Rocket Number").toString());
            if (value.containsKey("Minimum Deposit")) AddActivity.getMinDepositText(activity).setText("Minimum Add Money Amount Is ".concat(value.get("Minimum Deposit").toString().concat("TK")));
            if (value.containsKey("Minimum Withdraw")) AddActivity.getMinWithdrawText(activity).setText("Minimum Withdraw Amount Is ".concat(value.get("Minimum Withdraw").toString().concat("TK")));
            if (value.containsKey("Minimum Transfer")) AddActivity.getMinTransferText(activity).setText("Minimum Transfer Amount Is ".concat(value.get("Minimum Transfer").toString().concat("TK")));
            if (value.containsKey("Minimum Deposit")) AddActivity.setMinDeposit(activity, value.get("Minimum Deposit").toString());
            if (value.containsKey("Minimum Withdraw")) AddActivity.setMinWithdraw(activity, value.get("Minimum Withdraw").toString());
            if (value.containsKey("Minimum Transfer")) AddActivity.setMinTransfer(activity, value.get("Minimum Transfer").toString());
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        RoundedBackgroundIndicator5 t = new RoundedBackgroundIndicator5(this);
        String key = dataSnapshot.getKey();
        HashMap<String, Object> value = dataSnapshot.getValue(t);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError error) {
        int errorCode = error.getCode();
        String errorMessage = error.getMessage();
        // Only the message reaches the user, and the toast is shown through the application
        // context rather than the activity itself.
        AppUtils.showToast(activity.getApplicationContext(), errorMessage);
    }
}
