/*
 * Click handler that records Nagad as the payment method, shows the second of three panels and
 * hides the other two, then restyles the three tab buttons.
 */
package app.ui;

import android.view.View;

import com.midalix.use.AddActivity;

public class NagadPaymentClickListener implements View.OnClickListener {
  final AddActivity owner;

public NagadPaymentClickListener(AddActivity activity) {
  this.owner = activity;  
}
@Override
public void onClick(View view) {
			AddActivity.setPaymentMethod(owner, "Nagad");
			AddActivity.getPanelOne(owner).setVisibility(View.INVISIBLE);
			AddActivity.getPanelTwo(owner).setVisibility(View.VISIBLE);
			AddActivity.getPanelThree(owner).setVisibility(View.INVISIBLE);
			// ButtonOne gets the purple pair of colors, while ButtonTwo and the Rocket tab get the
			// grey pair; all three share the remaining arguments.
			owner.applyRippleBackground(AddActivity.getButtonOne(owner), "#F3E5F5", "#E1BEE7", 8.0, 0.0, "#FFFFFF");
			owner.applyRippleBackground(AddActivity.getButtonTwo(owner), "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
			owner.applyRippleBackground(AddActivity.getRocketTab(owner), "#FAFAFA", "#BDBDBD", 8.0, 0.0, "#FFFFFF");
		}
}
