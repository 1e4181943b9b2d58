/*
 * Selects Rocket as the payment method on AddActivity: the Rocket form becomes visible, the bKash
 * and Nagad forms become invisible, and the Rocket tab takes the highlighted ripple colours while
 * the other two take the grey ones.
 */
package app.ui;

import android.view.View;

import com.midalix.use.AddActivity;

public class RocketTabListener implements View.OnClickListener {
  
  final AddActivity activity;
  
  public RocketTabListener (AddActivity _activity) {
  	activity= _activity;
  	 }
  	@Override
  	public void onClick(View view) {
		AddActivity.setPaymentMethod(activity, "Rocket");
		// Hidden forms use INVISIBLE rather than GONE, so they keep their space in the layout.
		AddActivity.getBkashLayout(activity).setVisibility(View.INVISIBLE);
		AddActivity.getNagadLayout(activity).setVisibility(View.INVISIBLE);
		AddActivity.getRocketLayout(activity).setVisibility(View.VISIBLE);
		activity.applyRippleBackground(AddActivity.getRocketTab(activity), "#F3E5F5", "#E1BEE7", 8, 0, "#FFFFFF");
		activity.applyRippleBackground(AddActivity.getNagadTab(activity), "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
		activity.applyRippleBackground(AddActivity.getBkashTab(activity), "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
	}
}
