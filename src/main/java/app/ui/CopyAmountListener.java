/*
 * Click handler that copies the text shown in the add-money activity's amount view to the system
 * clipboard as plain text, then confirms with a toast.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class CopyAmountListener implements View.OnClickListener
{
    final NrNuruddinAddMoneyActivity addMoneyActivity;
    
    public CopyAmountListener(final NrNuruddinAddMoneyActivity addMoneyActivity) {
        this.addMoneyActivity = addMoneyActivity;
    }
    
    @Override
    public void onClick(final View view) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, so this returns the system
        // ClipboardManager.
        final ClipboardManager clipboardManager = (ClipboardManager)this.addMoneyActivity.getSystemService("clipboard");
        this.addMoneyActivity.getApplicationContext();
        // The text is read at click time, so the copy holds whatever the view shows then; an empty
        // view copies an empty string.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("clipboard", NrNuruddinAddMoneyActivity.getAmountView(this.addMoneyActivity).getText().toString()));
        AppUtils.showToast(this.addMoneyActivity.getApplicationContext(), "Number Copied");
    }
}
