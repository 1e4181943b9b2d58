/*
 * Click handler that switches the signup screen from the login form to the signup form.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinSignupActivity;

public class ShowHideClickListener implements View.OnClickListener {
    final NrNuruddinSignupActivity activity;

    public ShowHideClickListener(NrNuruddinSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NrNuruddinSignupActivity.getSignupForm(this.activity).setVisibility(View.VISIBLE);
        // GONE, unlike INVISIBLE, frees the login form's layout space so the signup form can take
        // its place.
        NrNuruddinSignupActivity.getLoginForm(this.activity).setVisibility(View.GONE);
    }
}
