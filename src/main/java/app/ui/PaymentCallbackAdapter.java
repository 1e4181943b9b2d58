/*
 * TextCallback tied to the add-money activity whose success and failure callbacks both have empty
 * bodies, so a result delivered to it changes nothing on screen.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class PaymentCallbackAdapter implements TextCallback
{
    final NrNuruddinAddMoneyActivity addMoneyActivity;
    
    public PaymentCallbackAdapter(final NrNuruddinAddMoneyActivity addMoneyActivity) {
        this.addMoneyActivity = addMoneyActivity;
    }
    
    @Override
    public void onFailure(final String s) {
    }
    
    @Override
    public void onSuccess(final String s) {
    }
}
