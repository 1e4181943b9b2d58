/*
 * Checks a transfer amount typed on the add-money screen and, if it passes, moves that amount from
 * the user's winning balance to the main balance in Firebase Realtime Database. The checks run in
 * order: empty input, then the minimum returned by getValue3, then the winning balance. Any
 * failure shows a toast and stops. On success the new totals are written under the user's record,
 * the progress display is switched on, and a UiDelayTask is scheduled on the activity's timer.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

public class AddMoneyClickListener2 implements View.OnClickListener {
    final NrNuruddinAddMoneyActivity activity;

    public AddMoneyClickListener2(NrNuruddinAddMoneyActivity addMoneyActivity) {
        activity = addMoneyActivity;
    }

    @Override
    public void onClick(View v) {
        if (NrNuruddinAddMoneyActivity.getInput3(activity).getText().toString().equals("")) {
            AppUtils.showToast(activity.getApplicationContext(), "Enter Transfer Amount");
        } else if (Double.parseDouble(NrNuruddinAddMoneyActivity.getInput3(activity).getText().toString()) > Double.parseDouble(NrNuruddinAddMoneyActivity.getValue3(activity)) - 1) {
            // The same minus-one rule applies here, so a winning balance of 100 allows a transfer
            // of exactly 100, because 100 > 99.
            if (Double.parseDouble(NrNuruddinAddMoneyActivity.getWinningBalance(activity)) > Double.parseDouble(NrNuruddinAddMoneyActivity.getInput3(activity).getText().toString()) - 1) {
                // Move the amount from the winning balance to the main balance
                NrNuruddinAddMoneyActivity.setUpdateMap(activity, new HashMap<>());
                // The input is cut to a whole number before the arithmetic. With winning "100" and
                // input "60.7", Winning is stored as "40", and Balance below grows by 60.
                NrNuruddinAddMoneyActivity.getUpdateMap(activity).put("Winning",String.valueOf((long) (Double.parseDouble(NrNuruddinAddMoneyActivity.getWinningBalance(activity)) - (long) Double.parseDouble(NrNuruddinAddMoneyActivity.getInput3(activity).getText().toString()))));
                NrNuruddinAddMoneyActivity.getUpdateMap(activity).put("Balance",String.valueOf((long) (Double.parseDouble(NrNuruddinAddMoneyActivity.getBalance(activity)) + (long) Double.parseDouble(NrNuruddinAddMoneyActivity.getInput3(activity).getText().toString()))));
                // The record key is the signed-in email with "@gmail.com" removed, which matches
                // how signup builds that email from the phone number.
                NrNuruddinAddMoneyActivity.getUsersRef(activity).child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))
                        .updateChildren(NrNuruddinAddMoneyActivity.getUpdateMap(activity));
                NrNuruddinAddMoneyActivity.getUpdateMap(activity).clear();
                activity.showProgress(true);
               NrNuruddinAddMoneyActivity.setTimerTask(  activity,new UiDelayTask(this));
                // The task is stored on the activity first, because this call reads it back from
                // there. The delay in milliseconds comes from AppUtils.randomInt with bounds 1000
                // and 1500.
                NrNuruddinAddMoneyActivity.getTimer(activity).schedule(NrNuruddinAddMoneyActivity.getTimerTask(activity), AppUtils.randomInt(1000, 1500));
            } else {
                AppUtils.showToast(activity.getApplicationContext(), "You don't Have Sufficient Balance");
            }
        } else {
            AppUtils.showToast(activity.getApplicationContext(), "Minimum Transfer Amount Is " + NrNuruddinAddMoneyActivity.getValue3(activity).concat("TK"));
        }
    }
}
