/*
 * Click handler that points the success activity's result intent at the home activity and starts
 * it with a custom transition. It then finishes the success screen, so going back does not return
 * to it.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;
import com.midalix.use.NrNuruddinJoinSuccessActivity;

public class JoinSuccessHomeClick implements View.OnClickListener {

    final NrNuruddinJoinSuccessActivity successActivity;

    public JoinSuccessHomeClick (NrNuruddinJoinSuccessActivity successActivity){
        this.successActivity=successActivity;
    }

    @Override
    public void onClick(View v) {
        NrNuruddinJoinSuccessActivity.getResultIntent(successActivity).setClass(successActivity.getApplicationContext(), NrNuruddinHomeActivity.class);
        successActivity.startActivity(NrNuruddinJoinSuccessActivity.getResultIntent(successActivity));
        // enter and exit animation resources
        successActivity.overridePendingTransition(2130772001, 2130772002);
        // Finishing after the transition is set lets the enter and exit animations still apply.
        successActivity.finish();
    }
}
