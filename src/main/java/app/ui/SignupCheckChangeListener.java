/*
 * Mirrors a signup checkbox into a string on the activity. Checking stores the fixed value
 * "Sample", and unchecking stores an empty string.
 */
package app.ui;

import android.widget.CompoundButton;

import com.midalix.use.NrNuruddinSignupActivity;

public class SignupCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final NrNuruddinSignupActivity activity;

    public SignupCheckChangeListener(NrNuruddinSignupActivity nrNuruddinSignupActivity) {
        activity = nrNuruddinSignupActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Each toggle overwrites the previous value, so the stored string follows the latest
        // checked state.
        if(isChecked){

            NrNuruddinSignupActivity.setCheckboxValue(activity, "Sample");
        }
        else{

            NrNuruddinSignupActivity.setCheckboxValue(activity, "");

        }

    }
}
