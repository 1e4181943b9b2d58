/*
 * Keeps the add-money screen's wallet balance in step with a Firebase list of user records. Each
 * add, change or remove event reads the child snapshot as a string-keyed map. When the child's key
 * equals the signed-in user's e-mail with "@gmail.com" removed, its "Balance" value is parsed as a
 * double and passed to the activity. A cancelled listener shows the database error message as a
 * toast.
 */
package app.ui;

import com.midalix.use.AddMoneyActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class BalanceListener implements ChildEventListener {

    /**
     * Receives every balance update and supplies the context for error toasts.
     */
    final AddMoneyActivity activity;

    public BalanceListener(AddMoneyActivity a) {
        activity = a;
    }

    @Override
    public void onChildAdded(DataSnapshot s, String str) {
        final GenericTypeIndicator<HashMap<String, Object>> indicator = new BalanceTypeIndicator(this);
        String key =  s.getKey();
        // Reading through the type indicator yields a HashMap, and "Balance" goes through toString
        // and parseDouble, so a stored number 150 or a string "150.5" both work.
        HashMap<String, Object> value = s.getValue(indicator);

        if (FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").equals(key)) {
            AddMoneyActivity.setWalletBalance(activity, Double.parseDouble(value.get("Balance").toString()));
        }
    }

    @Override
    public void onChildChanged(DataSnapshot s, String str) {
        final GenericTypeIndicator<HashMap<String, Object>> indicator = new MatchMapIndicator(this);
        String key =  s.getKey();
        HashMap<String, Object> value = s.getValue(indicator);

        if (FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").equals(key)) {
            AddMoneyActivity.setWalletBalance(activity, Double.parseDouble(value.get("Balance").toString()));
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot s) {
        final GenericTypeIndicator<HashMap<String, Object>> indicator = new MatchMapIndicatorTwo(this);
        String key =  s.getKey();
        HashMap<String, Object> value = s.getValue(indicator);

        if (FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "").equals(key)) {
            AddMoneyActivity.setWalletBalance(activity, Double.parseDouble(value.get("Balance").toString()));
        }
    }

    @Override
    public void onChildMoved(DataSnapshot s, String str) {

    }

    @Override
    public void onCancelled(DatabaseError p) {
        // The error is shown, and the balance keeps its last value.
        p.getCode();
        p.getMessage();
        AppUtils.showToast(activity.getApplicationContext(), p.getMessage());
    }
}
