/*
 * On click, it builds a share message from a fixed promotional text plus the activity's referral
 * code and stores it with setReferrerName. It then reads the message back and sends it in a
 * plain-text ACTION_SEND intent through the system chooser.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.midalix.use.NrNuruddinReferActivity;

public class ReferShareClickListener implements View.OnClickListener {
    final NrNuruddinReferActivity activity;

    public ReferShareClickListener( NrNuruddinReferActivity activity ){

        this.activity =  activity;

    }
    @Override
    public void onClick(View v) {
        // The message is the fixed text followed by the referral code (the app link); the intent
        // below sends this stored value.
        NrNuruddinReferActivity.setReferrerName(activity, "Addicted to FreeFire ? Want to make some cash out of it?? Try out , an eSports Platform. Join Daily FreeFire\u00a0 Matches & Get Rewards on Each Kill you Score. Get Huge Prize on Getting Booyah. Just Download the Android App & Register \n\nDownload Link:\n".concat(NrNuruddinReferActivity.getReferralCode(activity)));

        // The intent is filled only after the setter above has run, because the text comes from
        // the getter. Reordering the two would send the previous message.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,NrNuruddinReferActivity.getReferrerName(activity));
        // The text/plain type limits the chooser to apps that accept plain text.
        intent.setType("text/plain");
        // A null chooser title lets the system show its default title, and the user picks the
        // target app on each share.
        Intent shareIntent = Intent.createChooser(intent,null);
        activity.startActivity(shareIntent);

    }

}
