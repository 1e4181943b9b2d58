package app.ui;

import com.midalix.use.AddActivity;

/**
 * Reports a completed add-money request: it confirms it to the user, clears the form and sends a
 * summary message.
 */
class SendAddRequestTask implements Runnable {
    final RefreshTask refreshTask;
    SendAddRequestTask(RefreshTask _refreshTask) {
        refreshTask = _refreshTask;
    }
    @Override
    public void run() {
        // Hides the progress indicator before the toast appears.
        refreshTask.owner.activity.showProgress(false);
        AppUtils.showToast(refreshTask.owner.activity.getApplicationContext(), "Add Request Send Successful");
        // Read the entered values before the fields are cleared
        String message = "Number: ".concat(AddActivity.getEditTextA(refreshTask.owner.activity).getText().toString().concat(" \nAmount: ".concat(AddActivity.getEditTextB(refreshTask.owner.activity).getText().toString())));
        // Clearing happens only after the message has captured both values.
        AddActivity.getEditTextA(refreshTask.owner.activity).setText("");
        AddActivity.getEditTextB(refreshTask.owner.activity).setText("");
        // For number X and amount 100 the message is "Number: X \nAmount: 100".
        refreshTask.owner.activity.sendRequestMessage(message, "Add Money Request");
    }
}
