package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinJoinActivity;

/**
 * Click listener that holds a reference to the join activity it was created with.
 */
public class JoinClickListener3 implements View.OnClickListener {
    final NrNuruddinJoinActivity activity;

    public JoinClickListener3(NrNuruddinJoinActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View view) {
    }
}
