/*
 * Checks the payment number and the amount in turn, showing a toast and stopping at the first
 * failure. It then writes the request and the user's flag through the activity's database
 * references, emptying each map kept on the activity right after its write. Finally it shows
 * progress and schedules RefreshTask on the activity's timer.
 */
package app.ui;

import android.view.View;

import com.midalix.use.AddActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Sends an add-money request from AddActivity: a Pending record in XeRoX_AddMoney under a new key
 * (its TrxID) and the user's Deposit flag; RefreshTask then confirms it and tells the admins.
 */
public class AddMoneyClickListener3 implements View.OnClickListener {
	final AddActivity activity;

	public AddMoneyClickListener3(AddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Checks run in this order: number present, number exactly 11 characters, amount present,
		// amount at least the minimum, network available.
		if (AddActivity.getEditTextA(activity).getText().toString().equals("")) {
			AppUtils.showToast(activity.getApplicationContext(), "Enter Your Number");
		}
		else if (AddActivity.getEditTextA(activity).getText().toString().length() == 11) {
			if (AddActivity.getEditTextB(activity).getText().toString().equals("")) {
				AppUtils.showToast(activity.getApplicationContext(), "Enter Amount");
			}
			else if (Double.parseDouble(AddActivity.getEditTextB(activity).getText().toString()) > Double.parseDouble(AddActivity.getStringA(activity)) - 1) {
				// Reached when amount > minimum - 1, so with a minimum of "50", both 50 and 49.5
				// pass while 49 falls to the minimum toast.
				if (AppUtils.isNetworkConnected(activity.getApplicationContext())) {
					String user = FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "");
					// push().getKey() makes a unique key locally, and reusing it as both the child
					// name and TrxID ties the record to its ID.
					String trxId = AddActivity.getRefAddMoney(activity).push().getKey();
					AddActivity.setMapC(activity, new HashMap<String, Object>());
					AddActivity.getMapC(activity).put("Name", AddActivity.getStringG(activity));
					AddActivity.getMapC(activity).put("Number", user);
					AddActivity.getMapC(activity).put("Method", AddActivity.getStringB(activity));
					AddActivity.getMapC(activity).put("Payment", AddActivity.getEditTextA(activity).getText().toString());
					AddActivity.getMapC(activity).put("Amount", AddActivity.getEditTextB(activity).getText().toString());
					AddActivity.getMapC(activity).put("Status", "Pending");
					AddActivity.getMapC(activity).put("Type", "Add Money");
					AddActivity.getMapC(activity).put("TrxID", trxId);
					AddActivity.getMapC(activity).put("FCM Token", AddActivity.getStringI(activity));
					AddActivity.getMapC(activity).put("Date", new SimpleDateFormat("dd-MMM-yyyy").format(AddActivity.getCalendar(activity).getTime()));
					AddActivity.getMapC(activity).put("Time", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(AddActivity.getCalendar(activity).getTime()));
					AddActivity.getRefAddMoney(activity).child(trxId).updateChildren(AddActivity.getMapC(activity));
					AddActivity.getMapC(activity).clear();
					AddActivity.setMapB(activity, new HashMap<String, Object>());
					AddActivity.getMapB(activity).put("Deposit", "True");
					AddActivity.getRefUsers(activity).child(user).updateChildren(AddActivity.getMapB(activity));
					AddActivity.getMapB(activity).clear();
					activity.showProgress(true);
					AddActivity.setTimerTask(activity, new RefreshTask(this));
					// randomInt(1500, 3000) sets the delay before RefreshTask runs, and the timer
					// belongs to the activity.
					AddActivity.getTimer(activity).schedule(AddActivity.getTimerTask(activity), AppUtils.randomInt(1500, 3000));
				}
				else {
					AppUtils.showToast(activity.getApplicationContext(), "Your Internet Connection Is Too Poor");
				}
			}
			else {
				// With a minimum of "50" the message reads "Minimum Add Money Amount Is 50TK".
				AppUtils.showToast(activity.getApplicationContext(), "Minimum Add Money Amount Is ".concat(AddActivity.getStringA(activity).concat("TK")));
			}
		}
		else {
			AppUtils.showToast(activity.getApplicationContext(), "Invalid Number");
		}
	}
}
