/*
 * On each click, checks the typed deposit amount. An empty field asks for input, an amount at or
 * above the activity's minimum is passed as the "amount" extra to the next screen, and a lower
 * amount shows the minimum in taka.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAmountActivity;
import com.midalix.use.NrautopaybdActivity;

public class DepositClickListener2 implements View.OnClickListener {
    final NrNuruddinAmountActivity amountActivity;
    public DepositClickListener2(NrNuruddinAmountActivity mainActivity){
        this.amountActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (NrNuruddinAmountActivity.getAmountInput(amountActivity).getText().toString().equals("")) {
            AppUtils.showToast(amountActivity.getApplicationContext(), "Type Amount");
        } else if (AppUtils.parseAmount(NrNuruddinAmountActivity.getAmountInput(amountActivity).getText().toString()) >= Double.parseDouble(NrNuruddinAmountActivity.getMinAmount(amountActivity))) {

            // The activity's shared intent is reused, so extras put on it by earlier clicks stay
            // and only "amount" is replaced. The typed text is sent as written, not the parsed
            // number.
            NrNuruddinAmountActivity.getDepositIntent(amountActivity).setClass(amountActivity.getApplicationContext(), NrautopaybdActivity.class);
            NrNuruddinAmountActivity.getDepositIntent(amountActivity).putExtra("amount", NrNuruddinAmountActivity.getAmountInput(amountActivity).getText().toString());
            amountActivity.startActivity(NrNuruddinAmountActivity.getDepositIntent(amountActivity));

        } else {
            // With a minimum of "100", typing 150 opens the next screen, while typing 50 ends
            // here.
            AppUtils.showToast(amountActivity.getApplicationContext(), "MINIMUM DEPOSIT ".concat("৳").concat(NrNuruddinAmountActivity.getMinAmount(amountActivity)));
        }
    }
}
