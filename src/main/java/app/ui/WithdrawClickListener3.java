/*
 * Checks a withdraw request from the add-money screen and, if it passes, files it and deducts it.
 * The checks run in a fixed order: number entered, number 11 characters long, amount entered,
 * amount at least the minimum, winning balance covers the amount, network up. The first check that
 * fails shows its toast, and nothing is written. On success it writes a Pending Withdraw record
 * keyed by transaction id, then merges the reduced Winning and a Withdraw flag into the user's
 * record. It then shows progress and schedules a delayed task.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class WithdrawClickListener3 implements View.OnClickListener {
     final NrNuruddinAddMoneyActivity addMoneyActivity;
    public WithdrawClickListener3(NrNuruddinAddMoneyActivity mainActivity){
        this.addMoneyActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (NrNuruddinAddMoneyActivity.getInput4(addMoneyActivity).getText().toString().equals("")) {
            AppUtils.showToast(addMoneyActivity.getApplicationContext(), "Enter Your Withdraw Number");
        } else if (NrNuruddinAddMoneyActivity.getInput4(addMoneyActivity).getText().toString().length() == 11) {
            if (NrNuruddinAddMoneyActivity.getAmountField(addMoneyActivity).getText().toString().equals("")) {
                AppUtils.showToast(addMoneyActivity.getApplicationContext(), "Enter Withdraw Amount");
            } else if (Double.parseDouble(NrNuruddinAddMoneyActivity.getAmountField(addMoneyActivity).getText().toString()) > Double.parseDouble(NrNuruddinAddMoneyActivity.getAmountText(addMoneyActivity)) - 1) {
                // The same minus-1 pattern means the winning balance must be at least the amount
                // for whole values: winning 150 with amount 150 gives 150 > 149.
                if (Double.parseDouble(NrNuruddinAddMoneyActivity.getWinningBalance(addMoneyActivity)) > Double.parseDouble(NrNuruddinAddMoneyActivity.getAmountField(addMoneyActivity).getText().toString()) - 1) {
                    if (AppUtils.isNetworkConnected(addMoneyActivity.getApplicationContext())) {

                        // generateCode runs before TrxID is read for the record.
                        addMoneyActivity.generateCode();
                        NrNuruddinAddMoneyActivity.setDataMap(addMoneyActivity, new HashMap<>());
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("Name", NrNuruddinAddMoneyActivity.getUserName(addMoneyActivity));
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("Method", NrNuruddinAddMoneyActivity.getPaymentMethod(addMoneyActivity));
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("Payment", NrNuruddinAddMoneyActivity.getInput4(addMoneyActivity).getText().toString());
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("Amount", NrNuruddinAddMoneyActivity.getAmountField(addMoneyActivity).getText().toString());
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("Status", "Pending");
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("Type", "Withdraw");
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("TrxID", NrNuruddinAddMoneyActivity.getTransactionId(addMoneyActivity));
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("FCM Token", NrNuruddinAddMoneyActivity.getFcmToken(addMoneyActivity));
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("Date", new SimpleDateFormat("dd-MMM-yyyy").format(NrNuruddinAddMoneyActivity.getCalendar(addMoneyActivity).getTime()));
                        // Date and Time format the same Calendar instant; Time uses a 12-hour
                        // clock with an AM/PM marker.
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).put("Time", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(NrNuruddinAddMoneyActivity.getCalendar(addMoneyActivity).getTime()));
                        // The record is stored under its own TrxID value, so each request takes
                        // one child of that reference.
                        NrNuruddinAddMoneyActivity.getDatabaseRef(addMoneyActivity).child(NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).get("TrxID").toString()).updateChildren(NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity));
                        // The shared map is emptied once the write is issued, so it holds no
                        // entries between clicks.
                        NrNuruddinAddMoneyActivity.getDataMap(addMoneyActivity).clear();

                        NrNuruddinAddMoneyActivity.setWinningMap(addMoneyActivity, new HashMap<>());
                        // The new winning is the old winning minus the amount, cut toward zero by
                        // the long cast and stored as a string: 150.0 - 100.0 gives "50".
                        NrNuruddinAddMoneyActivity.getWinningMap(addMoneyActivity).put("Winning", String.valueOf((long) (Double.parseDouble(NrNuruddinAddMoneyActivity.getWinningBalance(addMoneyActivity)) - Double.parseDouble(NrNuruddinAddMoneyActivity.getAmountField(addMoneyActivity).getText().toString()))));
                        NrNuruddinAddMoneyActivity.getWinningMap(addMoneyActivity).put("Withdraw", "True");
                        // Only Winning and Withdraw are merged into the user's record; its other
                        // keys stay as they were.
                        NrNuruddinAddMoneyActivity.getUsersRef(addMoneyActivity).child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(NrNuruddinAddMoneyActivity.getWinningMap(addMoneyActivity));
                        NrNuruddinAddMoneyActivity.getWinningMap(addMoneyActivity).clear();

                        addMoneyActivity.showProgress(true);

                       // The task goes on the screen's timer with a delay from
                       // AppUtils.randomInt(1500, 3000), which Timer.schedule reads as
                       // milliseconds.
                       NrNuruddinAddMoneyActivity.setTimerTask(addMoneyActivity, new WithdrawDelayTask(this));
                       NrNuruddinAddMoneyActivity.getTimer(addMoneyActivity).schedule(NrNuruddinAddMoneyActivity.getTimerTask(addMoneyActivity), AppUtils.randomInt(1500, 3000));
                    } else {
                        AppUtils.showToast(addMoneyActivity.getApplicationContext(), "Your Internet Connection Is Too Poor");
                    }
                } else {
                    AppUtils.showToast(addMoneyActivity.getApplicationContext(), "Your Don't Have Sufficient Balance");
                }
            } else {
                AppUtils.showToast(addMoneyActivity.getApplicationContext(), ("Minimum Withdraw Amount Is  ".concat(NrNuruddinAddMoneyActivity.getAmountText(addMoneyActivity).concat("TK"))));
            }
        } else {
            AppUtils.showToast(addMoneyActivity.getApplicationContext(), "Invalid Number");
        }
    }
}
