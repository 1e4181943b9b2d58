/*
 * Finishes an add-money request on the activity. It hides the progress indicator, sends the
 * entered number and amount to the admin under the title "Add Money Request", shows a confirmation
 * toast, then clears both inputs.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;

class AddMoneyRequestTask implements Runnable {
    /**
     * Reaches the activity through two owner links: this task, then its owner, then that owner's
     * activity.
     */
    final UiUpdateTask owner;

    AddMoneyRequestTask(UiUpdateTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.owner.activity.showProgress(false);
        // The body reads "Number: <number> \nAmount: <amount>", so number 12345678901 and amount
        // 500 give "Number: 12345678901 " and "Amount: 500" on two lines.
        this.owner.owner.activity.sendAdminMessage("Number: ".concat(NrNuruddinAddMoneyActivity.getNumberInput(this.owner.owner.activity).getText().toString().concat(" \nAmount: ".concat(NrNuruddinAddMoneyActivity.getAmountInput(this.owner.owner.activity).getText().toString()))), "Add Money Request");
        AppUtils.showToast(this.owner.owner.activity.getApplicationContext(), "Add Request Send Successful");
        // The inputs are cleared only after their text has gone into the message; swapping these
        // steps would send empty values.
        NrNuruddinAddMoneyActivity.getAmountInput(this.owner.owner.activity).setText("");
        NrNuruddinAddMoneyActivity.getNumberInput(this.owner.owner.activity).setText("");
    }
}
