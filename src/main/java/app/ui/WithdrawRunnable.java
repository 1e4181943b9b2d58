/*
 * Runs on the UI thread after the withdraw delay. It hides progress, messages the admin with the
 * number and amount, shows a success toast and clears both fields.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;

class WithdrawRunnable implements Runnable {
    final WithdrawDelayTask task;
    WithdrawRunnable(WithdrawDelayTask withdrawDelayTask) {
        task = withdrawDelayTask;
    }

    @Override
    public void run() {
        task.listener.addMoneyActivity.showProgress(false);
        // The message is built from the current field text, e.g. "Number: 123 \nAmount: 500", and
        // sent with the title "Withdraw Request".
        task.listener.addMoneyActivity.sendAdminMessage(("Number: ".concat(NrNuruddinAddMoneyActivity.getInput4(task.listener.addMoneyActivity).getText().toString())).concat(" \nAmount: ".concat(NrNuruddinAddMoneyActivity.getAmountField(task.listener.addMoneyActivity).getText().toString())), "Withdraw Request");
        AppUtils.showToast(task.listener.addMoneyActivity.getApplicationContext(), "Withdraw Request Send Successful");
        // The fields are cleared only after their text has been read into the message above.
        NrNuruddinAddMoneyActivity.getInput4(task.listener.addMoneyActivity).setText("");
        NrNuruddinAddMoneyActivity.getAmountField(task.listener.addMoneyActivity).setText("");
    }
}
