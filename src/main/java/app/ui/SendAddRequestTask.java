/*
 * Runs once an add-money request has gone through: it hides the activity's progress indicator,
 * shows a success toast, builds a notification body from the two input fields, clears them and
 * sends the body titled "Add Money Request".
 */
package app.ui;

import com.midalix.use.AddActivity;

class SendAddRequestTask implements Runnable {
    final RefreshTask refreshTask;
    SendAddRequestTask(RefreshTask _refreshTask) {
        refreshTask = _refreshTask;
    }
    @Override
    public void run() {
        refreshTask.listener.activity.showProgress(false);
        AppUtils.showToast(refreshTask.listener.activity.getApplicationContext(), "Add Request Send Successful");
        // Read the entered values before the fields are cleared
        String message = "Number: ".concat(AddActivity.getEditTextA(refreshTask.listener.activity).getText().toString().concat(" \nAmount: ".concat(AddActivity.getEditTextB(refreshTask.listener.activity).getText().toString())));
        AddActivity.getEditTextA(refreshTask.listener.activity).setText("");
        AddActivity.getEditTextB(refreshTask.listener.activity).setText("");
        // With "X" and "500" entered, the body reads "Number: X \nAmount: 500".
        refreshTask.listener.activity.sendNotification(message, "Add Money Request");
    }
}
