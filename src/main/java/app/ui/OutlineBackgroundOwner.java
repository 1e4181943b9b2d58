package app.ui;

import android.graphics.Color;
import android.view.View;

import com.midalix.use.NrNuruddinHistoryActivity;

public class OutlineBackgroundOwner implements View.OnClickListener {
    final NrNuruddinHistoryActivity host;

    public OutlineBackgroundOwner(NrNuruddinHistoryActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The withdraw view is hidden only when the total is at least 1 and the Withdraw pref is
        // not "True". Otherwise it is shown. The empty view is hidden on both paths.
        if(!(1 > NrNuruddinHistoryActivity.getTotalAmount(host)) && (!NrNuruddinHistoryActivity.getPrefs(host).getString("Withdraw", "").equals("True"))) {
            NrNuruddinHistoryActivity.getWithdrawView(host).setVisibility(View.GONE);
            NrNuruddinHistoryActivity.getEmptyView(host).setVisibility(View.GONE);
        }
        else {
            NrNuruddinHistoryActivity.getWithdrawView(host).setVisibility(View.VISIBLE);
            NrNuruddinHistoryActivity.getEmptyView(host).setVisibility(View.GONE);
        }
        // Progress shows before restyling. Each click builds two new background drawables rather
        // than reusing earlier ones.
        host.showProgress(true, "Loading Transactions...");
        NrNuruddinHistoryActivity.getLoadView(host).setBackground(new GradientOutlineBackground(this).withRadiusStrokeAndColor(10, 0, Color.BLACK, 0xffffca28));
        NrNuruddinHistoryActivity.getReloadView(host).setBackground(new RoundedStrokeDrawable2(this).applyStyle(10, 1, Color.BLACK, 0xffd1c4e9));
    }
}
