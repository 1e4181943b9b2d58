/*
 * Receives the success and error callbacks of a request for the result activity; both handlers are
 * empty, so responses and errors are dropped.
 */
package app.ui;

import com.midalix.use.NrNuruddinResultActivity;

import java.util.HashMap;

public class ResultCallbacks implements ResponseCallback {
  final NrNuruddinResultActivity activity;

  public ResultCallbacks(NrNuruddinResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String tag, String message, HashMap<String, Object> response) {
  }

  @Override
  public void onError(String tag, String message) {
  }
}
