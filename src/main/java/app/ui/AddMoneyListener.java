package app.ui;

import com.midalix.use.AddActivity;

import java.util.HashMap;

/**
 * ResponseCallback bound to AddActivity; neither outcome changes any state here.
 */
public class AddMoneyListener implements ResponseCallback {
	final AddActivity activity;

	public AddMoneyListener(AddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseMap) {
	}

	@Override
	public void onError(String tag, String errorMessage) {
	}
}
