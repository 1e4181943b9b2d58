/*
 * Stores "Slide" = "True" in the result screen's preferences with commit, which writes
 * synchronously, before finishing the host activity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinResultActivity;

public class SlideDismissClickListener2 implements View.OnClickListener {
    final NrNuruddinResultActivity host;

    public SlideDismissClickListener2(NrNuruddinResultActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        NrNuruddinResultActivity.getPrefs(host).edit().putString("Slide", "True").commit();
        host.finish();
    }
}
