/*
 * Validates an add-money request and records it in the database. Checks run in a fixed order:
 * sender number, amount, minimum amount, then network. Only the first check that fails shows its
 * toast and stops the click. If every check passes, a "Pending" transaction map is built from the
 * activity's inputs and fields. It is written under its TrxID, and the user's record gets a
 * Deposit flag. A progress indicator is then shown and a UiUpdateTask is scheduled on the
 * activity's timer.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class AddMoneyClickListener4 implements View.OnClickListener {
	/**
	 * All state this listener reads or writes lives on this activity and is reached through its
	 * static accessors: inputs, maps, database references and timer.
	 */
	final NrNuruddinAddMoneyActivity activity;

	public AddMoneyClickListener4(final NrNuruddinAddMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// The sender number must be non-empty and exactly 11 characters long; any other length
		// falls through to the "Invalid Number" toast.
		if (NrNuruddinAddMoneyActivity.getNumberInput(activity).getText().toString().equals("")) {
			AppUtils.showToast(activity.getApplicationContext(), "যে নাম্বার থেকে টাকা পাঠিয়েছেন সেই নাম্বারটি লিখুন");
		}
		else if (NrNuruddinAddMoneyActivity.getNumberInput(activity).getText().toString().length() == 11) {
			// An empty amount is caught here, before any parsing, so the parse below never sees an
			// empty string.
			if (NrNuruddinAddMoneyActivity.getAmountInput(activity).getText().toString().equals("")) {
				AppUtils.showToast(activity.getApplicationContext(), "যত টাকা পাঠিয়েছেন সেটি লিখুন");
			}
			else if (Double.parseDouble(NrNuruddinAddMoneyActivity.getAmountInput(activity).getText().toString()) > Double.parseDouble(NrNuruddinAddMoneyActivity.getMinimumAmount(activity)) - 1) {
				// The previous test accepts amount > minimum − 1, so with minimum "100", 99.5
				// passes and 99 fails. Non-numeric text in either string makes Double.parseDouble
				// throw NumberFormatException.
				if (AppUtils.isNetworkConnected(activity.getApplicationContext())) {
					// generateCode runs before the map is filled, so anything it stores on the
					// activity is in place when the fields below are read.
					activity.generateCode();
					NrNuruddinAddMoneyActivity.setDataMap(activity, new HashMap<String, Object>());
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("Name", NrNuruddinAddMoneyActivity.getName(activity));
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("Method", NrNuruddinAddMoneyActivity.getMethod(activity));
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("Payment", NrNuruddinAddMoneyActivity.getNumberInput(activity).getText().toString());
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("Amount", NrNuruddinAddMoneyActivity.getAmountInput(activity).getText().toString());
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("Status", "Pending");
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("Type", "Add Money");
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("TrxID", NrNuruddinAddMoneyActivity.getTrxId(activity));
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("FCM Token", NrNuruddinAddMoneyActivity.getFcmToken(activity));
					// Date and Time both format the activity's calendar. Time uses 12-hour "hh"
					// with an AM/PM marker, so the marker is what tells morning from evening.
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("Date", new SimpleDateFormat("dd-MMM-yyyy").format(NrNuruddinAddMoneyActivity.getCalendar(activity).getTime()));
					NrNuruddinAddMoneyActivity.getDataMap(activity).put("Time", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(NrNuruddinAddMoneyActivity.getCalendar(activity).getTime()));
					// The record is stored as a child named by its own TrxID value. updateChildren
					// merges these fields into that child.
					NrNuruddinAddMoneyActivity.getTransactionsRef(activity).child(NrNuruddinAddMoneyActivity.getDataMap(activity).get("TrxID").toString()).updateChildren(NrNuruddinAddMoneyActivity.getDataMap(activity));
					NrNuruddinAddMoneyActivity.getDataMap(activity).clear();
					NrNuruddinAddMoneyActivity.setDepositMap(activity, new HashMap<String, Object>());
					// Marks the user's own record with Deposit "True" through a separate merge on
					// the users reference.
					NrNuruddinAddMoneyActivity.getDepositMap(activity).put("Deposit", "True");
					NrNuruddinAddMoneyActivity.getUsersRef(activity).child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(NrNuruddinAddMoneyActivity.getDepositMap(activity));
					NrNuruddinAddMoneyActivity.getDepositMap(activity).clear();
					// The database writes above are not awaited. The task runs after a delay from
					// AppUtils.randomInt(1500, 3000) in milliseconds, not after the writes
					// complete.
					activity.showProgress(true);
					NrNuruddinAddMoneyActivity.setTimerTask(activity, new UiUpdateTask(this));
					NrNuruddinAddMoneyActivity.getTimer(activity).schedule(NrNuruddinAddMoneyActivity.getTimerTask(activity), AppUtils.randomInt(1500, 3000));
				}
				else {
					AppUtils.showToast(activity.getApplicationContext(), "Your Internet Connection Is Too Poor");
				}
			}
			else {
				// With minimum "100" the text reads "Minimum Add Money Amount Is 100TK", with no
				// space before TK.
				AppUtils.showToast(activity.getApplicationContext(), "Minimum Add Money Amount Is ".concat(NrNuruddinAddMoneyActivity.getMinimumAmount(activity).concat("TK")));
			}
		}
		else {
			AppUtils.showToast(activity.getApplicationContext(), "Invalid Number");
		}
	}
}
