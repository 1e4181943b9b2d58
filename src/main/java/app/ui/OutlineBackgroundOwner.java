/*
 * Click handler on the history screen that picks which transaction list is visible, shows a
 * loading indicator and restyles the withdraw and add-money tabs.
 */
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
        // Hides both lists when the balance is at least 1 and the "Withdraw" preference is not
        // "True"; e.g. balance 0.5, or balance 5 with Withdraw "True", takes the else branch and
        // shows the first list.
        if(!(1 > NrNuruddinHistoryActivity.getTotalBalance(host)) && (!NrNuruddinHistoryActivity.getHistoryPrefs(host).getString("Withdraw", "").equals("True"))) {
            NrNuruddinHistoryActivity.getListView(host).setVisibility(View.GONE);
            NrNuruddinHistoryActivity.getHistoryListView(host).setVisibility(View.GONE);
        }
        else {
            NrNuruddinHistoryActivity.getListView(host).setVisibility(View.VISIBLE);
            NrNuruddinHistoryActivity.getHistoryListView(host).setVisibility(View.GONE);
        }
        host.showProgress(true, "Loading Transactions...");
        NrNuruddinHistoryActivity.getWithdrawLayout(host).setBackground(new GradientOutlineBackground(this).withRadiusStrokeAndColor(10, 0, Color.BLACK, 0xffffca28));
        NrNuruddinHistoryActivity.getAddMoneyLayout(host).setBackground(new RoundedStrokeDrawable2(this).applyStyle(10, 1, Color.BLACK, 0xffd1c4e9));
    }
}
