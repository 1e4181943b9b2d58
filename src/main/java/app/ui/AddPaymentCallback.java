/*
 * Implements TextCallback with empty success and failure handlers, so any result delivered to it
 * is ignored; it only holds its AddActivity.
 */
package app.ui;

import com.midalix.use.AddActivity;

public class AddPaymentCallback implements TextCallback  {
  
  final AddActivity activity;
  
  public AddPaymentCallback (AddActivity _activity) {
  	activity= _activity;
  	 }
  	@Override
  	public void onSuccess(String text) {
	}
  	@Override
  	public void onFailure(String error) {
	}
}
