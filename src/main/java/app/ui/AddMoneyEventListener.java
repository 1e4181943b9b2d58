/*
 * Holds a reference to the add-money screen as a ResponseCallback. Its success and error callbacks
 * take no action on that screen.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;

import java.util.HashMap;

public class AddMoneyEventListener implements ResponseCallback {
    final NrNuruddinAddMoneyActivity activity;

    public AddMoneyEventListener(NrNuruddinAddMoneyActivity addMoneyActivity) {

        activity = addMoneyActivity;

    }

    @Override
    public void onSuccess(String apiName, String url, HashMap<String,Object> result) {

    }

    @Override
    public void onError(String apiName, String error) {

    }
}
