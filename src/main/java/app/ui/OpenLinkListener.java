package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.midalix.use.NrNuruddinHomeActivity;

public class OpenLinkListener implements View.OnClickListener {
    final NrNuruddinHomeActivity homeActivity;
    public OpenLinkListener(NrNuruddinHomeActivity mainActivity){
        this.homeActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (NrNuruddinHomeActivity.getLink(homeActivity).startsWith("https://")) {
            // The activity's shared intent is rewritten on every click, so its action and data
            // match the current link before it starts.
            NrNuruddinHomeActivity.getLinkIntent(homeActivity).setAction(Intent.ACTION_VIEW);
            NrNuruddinHomeActivity.getLinkIntent(homeActivity).setData(Uri.parse(NrNuruddinHomeActivity.getLink(homeActivity)));
            homeActivity.startActivity(NrNuruddinHomeActivity.getLinkIntent(homeActivity));
        } else {
            AppUtils.showToast(homeActivity.getApplicationContext(), "No Link Available");
        }
    }
}
