/*
 * Handles the reply to a token request. A successful body is parsed as a JSON object, and its
 * access_token string is passed to the add-money activity; if that field is absent, a fixed error
 * text is passed instead.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class AccessTokenResponseHandler implements StatusCallback {
  final NrNuruddinAddMoneyActivity activity;

  public AccessTokenResponseHandler(NrNuruddinAddMoneyActivity activity) {
    this.activity = activity;
  }

  /**
   * An error reply changes nothing, so the activity keeps whatever token it already had.
   */
  @Override
  public void onError(String response) {
  }

  @Override
  public void onSuccess(String response) {
    // Malformed JSON makes parseString throw, and valid JSON that is not an object makes
    // getAsJsonObject throw; neither is caught here.
    JsonObject object = JsonParser.parseString(response).getAsJsonObject();
    if (object.has("access_token")) {
      NrNuruddinAddMoneyActivity.setAccessToken(this.activity, object.get("access_token").getAsString());
    } else {
      // Without the field, the token slot still receives a value (this fixed message) rather than
      // staying unset.
      NrNuruddinAddMoneyActivity.setAccessToken(this.activity, "error getting accessToken");
    }
  }
}
