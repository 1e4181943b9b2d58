/*
 * Click handler on the join screen that hides the intro view and shows the options layout, the
 * details layout and the join button.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinJoinActivity;

public class JoinVisibilityClickListener implements View.OnClickListener{
	final NrNuruddinJoinActivity activity;
	
	public JoinVisibilityClickListener(NrNuruddinJoinActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		NrNuruddinJoinActivity.getIntroView(activity).setVisibility(View.GONE);
		NrNuruddinJoinActivity.getOptionsLayout(activity).setVisibility(View.VISIBLE);
		NrNuruddinJoinActivity.getDetailsLayout(activity).setVisibility(View.VISIBLE);
		NrNuruddinJoinActivity.getJoinButton(activity).setVisibility(View.VISIBLE);
	}
}
