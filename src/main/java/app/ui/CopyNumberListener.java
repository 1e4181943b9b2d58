/*
 * On click, copies the add-money activity's number text to the system clipboard as plain text
 * labelled "clipboard" and confirms with a "Number Copied" toast.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;

public class CopyNumberListener implements View.OnClickListener {
    final NrNuruddinAddMoneyActivity addMoneyActivity;
    public CopyNumberListener(NrNuruddinAddMoneyActivity mainActivity){
        this.addMoneyActivity = mainActivity;
    }

    /**
     * The text is read when the click happens, so whatever the number view shows at that moment is
     * what gets copied.
     */
    @Override
    public void onClick(View view) {
        ((ClipboardManager) addMoneyActivity.getSystemService(addMoneyActivity.getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", NrNuruddinAddMoneyActivity.getNumberText(addMoneyActivity).getText().toString()));
        AppUtils.showToast(addMoneyActivity.getApplicationContext(), "Number Copied");
    }
}
