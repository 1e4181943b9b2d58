/*
 * Selects bKash as the payment method on AddActivity: the bKash form becomes visible, the Nagad
 * and Rocket forms become invisible, and the bKash tab takes the highlighted ripple colours while
 * the other two take the grey ones.
 */
package app.ui;

import android.view.View;

import com.midalix.use.AddActivity;

public class BkashTabListener implements View.OnClickListener {
  
  final AddActivity activity;
  
  public BkashTabListener (AddActivity _activity) {
  	activity= _activity;
  	 }
  	@Override
  	public void onClick(View view) {
		AddActivity.setPaymentMethod(activity, "bKash");
		AddActivity.getBkashLayout(activity).setVisibility(View.VISIBLE);
		// Hidden forms use INVISIBLE rather than GONE, so they keep their space in the layout.
		AddActivity.getNagadLayout(activity).setVisibility(View.INVISIBLE);
		AddActivity.getRocketLayout(activity).setVisibility(View.INVISIBLE);
		activity.applyRippleBackground(AddActivity.getBkashTab(activity), "#F3E5F5", "#E1BEE7", 8, 0, "#FFFFFF");
		activity.applyRippleBackground(AddActivity.getNagadTab(activity), "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
		activity.applyRippleBackground(AddActivity.getRocketTab(activity), "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
	}
}
