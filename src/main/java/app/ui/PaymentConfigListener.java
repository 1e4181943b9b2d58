/*
 * Copies payment settings from the database into the activity. When the child keyed
 * "ebdpay_payment" is added, changed or removed, minimum_add, ebdpay_Api_Key, ebdpay_Gmail and
 * ebdpay_Name are copied into the activity. Every other key is ignored. DepositClickListener reads
 * these values, so a deposit before the first matching onChildAdded sees whatever the activity
 * held before.
 */
package app.ui;

import com.midalix.use.EbdActivity;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class PaymentConfigListener implements ChildEventListener {
	final EbdActivity activity;

	public PaymentConfigListener(final EbdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(final DataSnapshot snapshot, final String previousChildName) {
		// Each callback uses its own GenericTypeIndicator subclass, and all three read the
		// snapshot as HashMap<String, Object>.
		final GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new MatchDataIndicator(this);
		final String key = snapshot.getKey();
		final HashMap<String, Object> values = snapshot.getValue(typeIndicator);
		// All four fields must exist in this child: get returns null for a missing key, and
		// toString on it throws NullPointerException.
		if (key.equals("ebdpay_payment")) {
			EbdActivity.setMinimumAdd(activity, values.get("minimum_add").toString());
			EbdActivity.setApiKey(activity, values.get("ebdpay_Api_Key").toString());
			EbdActivity.setGmail(activity, values.get("ebdpay_Gmail").toString());
			EbdActivity.setName(activity, values.get("ebdpay_Name").toString());
		}
	}

	@Override
	public void onChildChanged(final DataSnapshot snapshot, final String previousChildName) {
		final GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new MatchDataIndicatorAlt(this);
		final String key = snapshot.getKey();
		final HashMap<String, Object> values = snapshot.getValue(typeIndicator);
		if (key.equals("ebdpay_payment")) {
			EbdActivity.setMinimumAdd(activity, values.get("minimum_add").toString());
			EbdActivity.setApiKey(activity, values.get("ebdpay_Api_Key").toString());
			EbdActivity.setGmail(activity, values.get("ebdpay_Gmail").toString());
			EbdActivity.setName(activity, values.get("ebdpay_Name").toString());
		}
	}

	@Override
	public void onChildRemoved(final DataSnapshot snapshot) {
		final GenericTypeIndicator<HashMap<String, Object>> typeIndicator = new ChildMapTypeToken(this);
		final String key = snapshot.getKey();
		final HashMap<String, Object> values = snapshot.getValue(typeIndicator);
		// On removal the snapshot holds the removed data, so these setters reapply its last values
		// rather than clearing them.
		if (key.equals("ebdpay_payment")) {
			EbdActivity.setMinimumAdd(activity, values.get("minimum_add").toString());
			EbdActivity.setApiKey(activity, values.get("ebdpay_Api_Key").toString());
			EbdActivity.setGmail(activity, values.get("ebdpay_Gmail").toString());
			EbdActivity.setName(activity, values.get("ebdpay_Name").toString());
		}
	}

	/**
	 * A change of order leaves the stored settings the same, so nothing is done.
	 */
	@Override
	public void onChildMoved(final DataSnapshot snapshot, final String previousChildName) {
	}

	@Override
	public void onCancelled(final DatabaseError error) {
		// Any cancellation, such as a permissions error, shows the database's error message as a
		// toast.
		final int code = error.getCode();
		final String message = error.getMessage();
		AppUtils.showToast(activity.getApplicationContext(), message);
	}
}
