/*
 * On click, hides the join activity's player panel and shows its info and join panels. The three
 * panels are reached through static accessors on NrNuruddinJoinActivity.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinJoinActivity;

public class TabToggleClickListener implements View.OnClickListener {
    final NrNuruddinJoinActivity activity;

public TabToggleClickListener(NrNuruddinJoinActivity ui){this.activity=ui;}

@Override
public void onClick(View v) {
    NrNuruddinJoinActivity.getPlayerPanel(activity).setVisibility(View.GONE);
    NrNuruddinJoinActivity.getInfoPanel(activity).setVisibility(View.VISIBLE);
    NrNuruddinJoinActivity.getJoinPanel(activity).setVisibility(View.VISIBLE);
}
}
