/*
 * Switches the history screen to its transactions view when clicked. It chooses which list to show
 * from the total balance and a saved Deposit flag, then restyles the add-money and withdraw boxes.
 * Last, it shows a loading indicator.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import com.midalix.use.NrNuruddinHistoryActivity;

public class TransactionsClickListener implements View.OnClickListener {
  final NrNuruddinHistoryActivity activity;

  public TransactionsClickListener(NrNuruddinHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // A balance below 1.0 shows the history list. At 1.0 or more, the history list shows only when
    // the saved Deposit value is exactly True; otherwise both lists are hidden.
    if (!(1.0 > activity.getTotalBalance(activity))) {
      if (activity.getHistoryPrefs(activity).getString("Deposit", "").equals("True")) {
        activity.getHistoryListView(activity).setVisibility(View.VISIBLE);
        activity.getListView(activity).setVisibility(View.GONE);
      } else {
        activity.getHistoryListView(activity).setVisibility(View.GONE);
        activity.getListView(activity).setVisibility(View.GONE);
      }
    } else {
      activity.getHistoryListView(activity).setVisibility(View.VISIBLE);
      activity.getListView(activity).setVisibility(View.GONE);
    }
    // A stroke width of 0 leaves the add-money box with a 10-radius fill and no visible border.
    activity.getAddMoneyLayout(activity).setBackground(
        new StrokedRoundedDrawable2(this)
            .applyCornerStrokeColor(
                10,
                (int)0,
                (int)Color.BLACK,
                (int)-13784));
    activity.getWithdrawLayout(activity).setBackground(
        new HistoryBoxDrawable(this)
            .buildBox(
                (int)10,
                (int)1,
                (int)Color.BLACK,
                (int)-3029783));
    activity.showProgress(true, "Loading Transactions...");
  }
}
