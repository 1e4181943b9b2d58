/*
 * Tracks the signed-in user's entry among the children of a database location and mirrors it onto
 * the add-money screen. For each added or changed child whose key matches the user, it reads a
 * string-keyed map. It copies the name, deposit, withdraw, winning and FCM token values into
 * activity fields. It also shows the balance and winnings with a taka sign in three text views.
 * Added and changed events share the same steps, while removals and moves leave fields and views
 * unchanged.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class UserBalanceListener implements ChildEventListener {
    /**
     * Screen that receives every value, reached through the activity's static accessors and
     * setters.
     */
    final NrNuruddinAddMoneyActivity activity;

    public UserBalanceListener(NrNuruddinAddMoneyActivity activity){

        this.activity = activity;

    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {

        // Type erasure makes a token subclass necessary so that getValue can yield a
        // HashMap<String, Object>.
        GenericTypeIndicator<HashMap<String, Object>> t = new UserBalanceAddedTypeToken(this);

        String userName = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(t);

        // Get balance of the signed-in user
        if(userName.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com",""))){

        if (map.containsKey("Name")) {

            NrNuruddinAddMoneyActivity.setUserName(activity, map.get("Name").toString());
        }
        // Deposit and Balance both go through setDepositBalance, and Balance is written later.
        // With Deposit 50 and Balance 120 the stored value ends as '120', and with only Deposit
        // present it stays '50'.
        if (map.containsKey("Deposit")) {

            NrNuruddinAddMoneyActivity.setDepositBalance(activity, map.get("Deposit").toString());
        }
        if (map.containsKey("Withdraw")) {

            NrNuruddinAddMoneyActivity.setWithdraw(activity, map.get("Withdraw").toString());
        }
        if (map.containsKey("Balance")) {

            // The taka sign is prepended, so a balance of 120 reads '৳120'.
            NrNuruddinAddMoneyActivity.getBalanceText(activity).setText("৳"+ map.get("Balance").toString());
        }
        if (map.containsKey("Winning")) {

            NrNuruddinAddMoneyActivity.getWinningText(activity).setText("৳"+ map.get("Winning").toString());
        }
        // Winning feeds two views and the stored field from one entry, so all three hold the same
        // value after each event.
        if (map.containsKey("Winning")) {

            NrNuruddinAddMoneyActivity.getWinningLabel(activity).setText("৳"+ map.get("Winning").toString());
        }
        if (map.containsKey("Winning")) {

            NrNuruddinAddMoneyActivity.setWinning(activity, map.get("Winning").toString());
        }
        if (map.containsKey("Balance")) {

            NrNuruddinAddMoneyActivity.setDepositBalance(activity, map.get("Balance").toString());
        }
        // The push token is kept as a string on the activity.
        if (map.containsKey("FCM Token")) {

            NrNuruddinAddMoneyActivity.setFcmToken(activity, map.get("FCM Token").toString());
        }
    }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

        // Same steps as onChildAdded, and only the signed-in user's entry is applied.
        GenericTypeIndicator<HashMap<String, Object>> t = new UserBalanceChangedTypeToken(this);

        String userName = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(t);

        // Get balance of the signed-in user

        if(userName.equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com",""))){

            if (map.containsKey("Name")) {

                NrNuruddinAddMoneyActivity.setUserName(activity, map.get("Name").toString());
            }
            if (map.containsKey("Deposit")) {

                NrNuruddinAddMoneyActivity.setDepositBalance(activity, map.get("Deposit").toString());
            }
            if (map.containsKey("Withdraw")) {

                NrNuruddinAddMoneyActivity.setWithdraw(activity, map.get("Withdraw").toString());
            }
            if (map.containsKey("Balance")) {

                NrNuruddinAddMoneyActivity.getBalanceText(activity).setText("৳"+ map.get("Balance").toString());
            }
            if (map.containsKey("Winning")) {

                NrNuruddinAddMoneyActivity.getWinningText(activity).setText("৳"+ map.get("Winning").toString());
            }
            if (map.containsKey("Winning")) {

                NrNuruddinAddMoneyActivity.getWinningLabel(activity).setText("৳"+ map.get("Winning").toString());
            }
            if (map.containsKey("Winning")) {

                NrNuruddinAddMoneyActivity.setWinning(activity, map.get("Winning").toString());
            }
            if (map.containsKey("Balance")) {

                NrNuruddinAddMoneyActivity.setDepositBalance(activity, map.get("Balance").toString());
            }
            if (map.containsKey("FCM Token")) {

                NrNuruddinAddMoneyActivity.setFcmToken(activity, map.get("FCM Token").toString());
            }
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

        // The removed entry is read, but fields and views keep their last values.
        GenericTypeIndicator<HashMap<String, Object>> t = new UserBalanceRemovedTypeToken(this);

        String userName = dataSnapshot.getKey();
        HashMap<String, Object> map = dataSnapshot.getValue(t);

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

        // The database error message is shown as a toast, and the views keep what they last
        // received.
        databaseError.getCode();
        AppUtils.showToast(activity.getApplicationContext(), databaseError.getMessage());

    }
}
