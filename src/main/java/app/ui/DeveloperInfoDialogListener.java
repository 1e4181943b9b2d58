/*
 * Dialog button handler that opens a web page through the home activity's shared view intent and
 * then shows a welcome toast. The intent object belongs to the activity, so setting its action and
 * data here replaces whatever it held before. startActivity sends it to any app that handles
 * ACTION_VIEW for that address.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.midalix.use.NrNuruddinHomeActivity;

class DeveloperInfoDialogListener implements DialogInterface.OnClickListener {
    final DeveloperInfoClickListener owner;

    DeveloperInfoDialogListener(DeveloperInfoClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NrNuruddinHomeActivity.getViewIntent(owner.activity).setAction(Intent.ACTION_VIEW);
        NrNuruddinHomeActivity.getViewIntent(owner.activity).setData(Uri.parse("https://devstudio.example/channel"));
        owner.activity.startActivity(NrNuruddinHomeActivity.getViewIntent(owner.activity));
        AppUtils.showToast(owner.activity.getApplicationContext(), "\uD83C\uDF89 \uD835\uDCE6\uD835\uDCEE\uD835\uDCF5\uD835\uDCEC\uD835\uDCF8\uD835\uDCF6\uD835\uDCEE \uD835\uDCFD\uD835\uDCF8" +
                "\n\uD83D\uDCBB DEVELOPER  DEVSTUDIO");
    }
}
