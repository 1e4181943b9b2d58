/*
 * Click listener whose onClick does nothing; attaching it still makes the view clickable, so taps
 * are consumed.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinSignupActivity;

public class SignupNoopClickListener implements View.OnClickListener {
    final NrNuruddinSignupActivity host;

    public SignupNoopClickListener(NrNuruddinSignupActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
    }
}
