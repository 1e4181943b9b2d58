package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.midalix.use.NrNuruddinFreefireActivity;

/**
 * LIVE, PLAY and RESULT tabs of the match list: each selection shows that tab's list section.
 */
public class FreefireTabListener implements TabLayout.OnTabSelectedListener {
    final NrNuruddinFreefireActivity activity;
    public FreefireTabListener(NrNuruddinFreefireActivity activity) { this.activity = activity; }
    @Override
    public void onTabSelected(TabLayout.Tab tab) { activity.showTab(tab.getPosition()); }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }
    @Override
    public void onTabReselected(TabLayout.Tab tab) { }
}
